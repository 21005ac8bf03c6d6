package com.BraroTo.DwnVidAudioApp.Vinayakaratipriyaya_MpTubeBestVid_VV;

import b.b.c.j;

public class Vinayakaratipriyaya_SecondActivity_VV extends j {
}
