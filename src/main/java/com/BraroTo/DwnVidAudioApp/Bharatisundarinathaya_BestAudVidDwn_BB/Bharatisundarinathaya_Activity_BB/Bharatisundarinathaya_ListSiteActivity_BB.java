package com.BraroTo.DwnVidAudioApp.Bharatisundarinathaya_BestAudVidDwn_BB.Bharatisundarinathaya_Activity_BB;

import b.b.c.j;

public class Bharatisundarinathaya_ListSiteActivity_BB extends j {
}
