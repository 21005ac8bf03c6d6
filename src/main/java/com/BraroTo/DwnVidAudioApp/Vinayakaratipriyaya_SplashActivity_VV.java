package com.BraroTo.DwnVidAudioApp;

import androidx.appcompat.app.AppCompatActivity;

public class Vinayakaratipriyaya_SplashActivity_VV extends AppCompatActivity {
}
