package com.BraroTo.DwnVidAudioApp;

import b.b.c.j;

public class Vinayakaratipriyaya_SplashActivity_VV extends j {
}
