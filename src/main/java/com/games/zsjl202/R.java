package com.games.zsjl202;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int banner=0x7f050002;
        public static final int down_progress_bar=0x7f050008;
        public static final int down_progress_info=0x7f050009;
        public static final int down_title=0x7f050007;
        public static final int event_info=0x7f050005;
        public static final int event_title=0x7f050004;
        public static final int image=0x7f050000;
        public static final int panel_download=0x7f050006;
        public static final int panel_event=0x7f050003;
        public static final int panel_image=0x7f050001;
    }
    public static final class layout {
        public static final int wy_sdk_notification=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int button_cancel=0x7f040018;
        public static final int button_ok=0x7f040017;
        public static final int button_share_to_wechat=0x7f040012;
        public static final int button_share_to_wechat_timeline=0x7f040013;
        public static final int failed_share_to_wechat=0x7f040014;
        public static final int menu_challenge=0x7f040008;
        public static final int menu_exit=0x7f040009;
        public static final int menu_level1=0x7f040005;
        public static final int menu_level2=0x7f040006;
        public static final int menu_level3=0x7f040007;
        public static final int message_install_wechat=0x7f040019;
        public static final int message_upgrade_wechat=0x7f04001a;
        public static final int msg_challenge_alert=0x7f04000a;
        public static final int msg_clear_bonus_tip=0x7f040003;
        public static final int msg_exit_current_game=0x7f040001;
        public static final int msg_exit_current_game_new_record=0x7f040004;
        public static final int msg_rate=0x7f040002;
        public static final int str_game_cont_content=0x7f04000c;
        public static final int str_game_cont_no=0x7f04000e;
        public static final int str_game_cont_ok=0x7f04000d;
        public static final int str_game_cont_title=0x7f04000b;
        public static final int str_game_level_content=0x7f04000f;
        public static final int str_game_modle1_content=0x7f040010;
        public static final int str_game_modle2_content=0x7f040011;
        public static final int title_install_wechat=0x7f040015;
        public static final int title_upgrade_wechat=0x7f040016;
        public static final int wx_desc=0x7f04001b;
    }
}
