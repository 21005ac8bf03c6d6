package com.BraroTo.DwnVidAudioApp.Vinayakaratipriyaya_MpTubeBestVid_VV;

import androidx.appcompat.app.AppCompatActivity;

public class Vinayakaratipriyaya_SecondActivity_VV extends AppCompatActivity {
}
