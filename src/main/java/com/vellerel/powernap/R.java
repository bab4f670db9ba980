package com.vellerel.powernap;

public final class R {
    public static final class anim {
        public static final int alpha = 0x7f040000;
        public static final int fade_in = 0x7f040001;
        public static final int fade_out = 0x7f040002;
    }
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking = 0x7f070000;
        public static final int ga_debug = 0x7f070002;
        public static final int ga_reportUncaughtExceptions = 0x7f070001;
    }
    public static final class color {
        public static final int dark_gray = 0x7f090000;
        public static final int white = 0x7f090001;
    }
    public static final class dimen {
        public static final int padding_large = 0x7f0a0002;
        public static final int padding_medium = 0x7f0a0001;
        public static final int padding_small = 0x7f0a0000;
    }
    public static final class drawable {
        public static final int aboutone = 0x7f020000;
        public static final int aboutthree = 0x7f020001;
        public static final int abouttwo = 0x7f020002;
        public static final int background = 0x7f020003;
        public static final int button = 0x7f020004;
        public static final int buttonbg = 0x7f020005;
        public static final int cancel = 0x7f020006;
        public static final int cancelo = 0x7f020007;
        public static final int clock = 0x7f020008;
        public static final int clockbg = 0x7f020009;
        public static final int clockicon = 0x7f02000a;
        public static final int colorcorner = 0x7f02000b;
        public static final int custom_menu_header = 0x7f02000c;
        public static final int custom_menu_selector = 0x7f02000d;
        public static final int devider = 0x7f02000e;
        public static final int emailcanclebt = 0x7f02000f;
        public static final int emailicon = 0x7f020010;
        public static final int emailsubmitbt = 0x7f020011;
        public static final int feedbackbg = 0x7f020012;
        public static final int footerbg = 0x7f020013;
        public static final int gear = 0x7f020014;
        public static final int gradient_bg = 0x7f020015;
        public static final int gradient_bg_hover = 0x7f020016;
        public static final int header = 0x7f020017;
        public static final int ic_launcher = 0x7f020018;
        public static final int icon = 0x7f020019;
        public static final int lemosysbar = 0x7f02001a;
        public static final int line = 0x7f02001b;
        public static final int list_selector = 0x7f02001c;
        public static final int listbg = 0x7f02001d;
        public static final int listbgtwo = 0x7f02001e;
        public static final int listmainbg = 0x7f02001f;
        public static final int lists = 0x7f020020;
        public static final int listselectedbg = 0x7f020021;
        public static final int mainbg = 0x7f020022;
        public static final int menu = 0x7f020023;
        public static final int menu_item_bg = 0x7f020024;
        public static final int menu_item_pressed = 0x7f020025;
        public static final int myborderxml = 0x7f020026;
        public static final int newline = 0x7f020027;
        public static final int nextbt = 0x7f020028;
        public static final int rightbg = 0x7f020029;
        public static final int ruler = 0x7f02002a;
        public static final int splashscreen = 0x7f02002b;
        public static final int startbt = 0x7f02002c;
        public static final int stop = 0x7f02002d;
        public static final int stopbt = 0x7f02002e;
        public static final int tabone = 0x7f02002f;
        public static final int tabthree = 0x7f020030;
        public static final int tabtwo = 0x7f020031;
        public static final int textbg = 0x7f020032;
        public static final int textbgone = 0x7f020033;
        public static final int timepickbg = 0x7f020034;
        public static final int trance = 0x7f020035;
        public static final int trangle = 0x7f020036;
        public static final int vibrate = 0x7f020037;
        public static final int wakup = 0x7f020038;
    }
    public static final class id {
        public static final int Volume_text = 0x7f0c006d;
        public static final int Wake_Up = 0x7f0c005e;
        public static final int about = 0x7f0c0023;
        public static final int about_bebefit = 0x7f0c0000;
        public static final int any_old_widget = 0x7f0c0040;
        public static final int artical = 0x7f0c0009;
        public static final int back_mute = 0x7f0c0065;
        public static final int background = 0x7f0c0063;
        public static final int benifit = 0x7f0c0024;
        public static final int btnStartTime = 0x7f0c0046;
        public static final int btnStopTime = 0x7f0c0047;
        public static final int btn_menu = 0x7f0c0021;
        public static final int btndefault = 0x7f0c0025;
        public static final int btnnext = 0x7f0c003f;
        public static final int btnother = 0x7f0c000f;
        public static final int btnset = 0x7f0c000c;
        public static final int btnsetting = 0x7f0c000e;
        public static final int buttom = 0x7f0c0070;
        public static final int button1 = 0x7f0c0053;
        public static final int button2 = 0x7f0c0055;
        public static final int button3 = 0x7f0c0057;
        public static final int button4 = 0x7f0c0059;
        public static final int button5 = 0x7f0c005b;
        public static final int cancel_bt = 0x7f0c0074;
        public static final int cancle = 0x7f0c005c;
        public static final int canclebt = 0x7f0c000a;
        public static final int canclebtn = 0x7f0c0002;
        public static final int canclenet = 0x7f0c001b;
        public static final int checkBox1 = 0x7f0c006a;
        public static final int checkBox1_back = 0x7f0c0067;
        public static final int checkBox1_wake = 0x7f0c0062;
        public static final int clockk = 0x7f0c0049;
        public static final int custom_menu_item_caption = 0x7f0c0012;
        public static final int custom_menu_item_icon = 0x7f0c0011;
        public static final int custom_menu_table = 0x7f0c0010;
        public static final int default1 = 0x7f0c005d;
        public static final int email = 0x7f0c0014;
        public static final int feedback = 0x7f0c0013;
        public static final int first = 0x7f0c0027;
        public static final int first_line = 0x7f0c002a;
        public static final int five = 0x7f0c0037;
        public static final int five_line = 0x7f0c003a;
        public static final int flag = 0x7f0c0044;
        public static final int footer = 0x7f0c003e;
        public static final int four = 0x7f0c0033;
        public static final int four_line = 0x7f0c0036;
        public static final int header = 0x7f0c0020;
        public static final int header_text = 0x7f0c004e;
        public static final int hederText = 0x7f0c0001;
        public static final int hint_back = 0x7f0c0064;
        public static final int hint_vibrate = 0x7f0c0069;
        public static final int imageView1 = 0x7f0c001a;
        public static final int imageView3 = 0x7f0c0003;
        public static final int lazy = 0x7f0c003c;
        public static final int lazy_time_text = 0x7f0c003d;
        public static final int linearLayout1 = 0x7f0c0018;
        public static final int linebuttom = 0x7f0c000b;
        public static final int linetop = 0x7f0c0006;
        public static final int listview = 0x7f0c0071;
        public static final int maximum = 0x7f0c0038;
        public static final int maximum_time_text = 0x7f0c0039;
        public static final int micro = 0x7f0c002c;
        public static final int micro_time_text = 0x7f0c002d;
        public static final int mini = 0x7f0c0030;
        public static final int mini_time_text = 0x7f0c0031;
        public static final int mute_back_text = 0x7f0c0066;
        public static final int mute_wake_text = 0x7f0c0061;
        public static final int neno = 0x7f0c0028;
        public static final int neno_time_text = 0x7f0c0029;
        public static final int net = 0x7f0c0019;
        public static final int netnot = 0x7f0c001c;
        public static final int network_layout = 0x7f0c0017;
        public static final int new_text = 0x7f0c0072;
        public static final int nexttoheader = 0x7f0c0022;
        public static final int ok_bt = 0x7f0c0073;
        public static final int original = 0x7f0c0034;
        public static final int original_time_text = 0x7f0c0035;
        public static final int play = 0x7f0c0042;
        public static final int relativeLayout1 = 0x7f0c000d;
        public static final int relativerow = 0x7f0c001d;
        public static final int scroll = 0x7f0c0007;
        public static final int second = 0x7f0c002b;
        public static final int second_line = 0x7f0c002e;
        public static final int seekBar1 = 0x7f0c006e;
        public static final int seekBar_background = 0x7f0c006f;
        public static final int sendbtn = 0x7f0c0016;
        public static final int setVolume = 0x7f0c006c;
        public static final int settime = 0x7f0c006b;
        public static final int singlebutton = 0x7f0c0026;
        public static final int six = 0x7f0c003b;
        public static final int splash = 0x7f0c0075;
        public static final int startDialog24 = 0x7f0c0050;
        public static final int stopAlarm = 0x7f0c0004;
        public static final int t = 0x7f0c0008;
        public static final int tableRow1 = 0x7f0c004f;
        public static final int text = 0x7f0c0015;
        public static final int text2 = 0x7f0c0041;
        public static final int textSeparator = 0x7f0c0043;
        public static final int textView1 = 0x7f0c004c;
        public static final int textView2 = 0x7f0c0052;
        public static final int textView3 = 0x7f0c0054;
        public static final int textView4 = 0x7f0c0056;
        public static final int textView5 = 0x7f0c0058;
        public static final int textView6 = 0x7f0c005a;
        public static final int text_number = 0x7f0c001e;
        public static final int third = 0x7f0c002f;
        public static final int third_line = 0x7f0c0032;
        public static final int time_text = 0x7f0c001f;
        public static final int top = 0x7f0c004d;
        public static final int toptext = 0x7f0c0005;
        public static final int tvTimeCount = 0x7f0c004b;
        public static final int tvTimeCount1 = 0x7f0c004a;
        public static final int txt = 0x7f0c0045;
        public static final int vibrate = 0x7f0c0068;
        public static final int vibrate_text = 0x7f0c0060;
        public static final int view1 = 0x7f0c0051;
        public static final int wake_mute = 0x7f0c005f;
        public static final int wake_text = 0x7f0c0048;
    }
    public static final class integer {
        public static final int ga_dispatchPeriod = 0x7f080000;
    }
    public static final class layout {
        public static final int aboutxml = 0x7f030000;
        public static final int activity_main = 0x7f030001;
        public static final int activity_nap = 0x7f030002;
        public static final int alarm = 0x7f030003;
        public static final int anoutnew = 0x7f030004;
        public static final int background = 0x7f030005;
        public static final int benifitxml = 0x7f030006;
        public static final int custom_menu = 0x7f030007;
        public static final int custom_menu_item = 0x7f030008;
        public static final int emailxml = 0x7f030009;
        public static final int inbox_view = 0x7f03000a;
        public static final int inboxlist = 0x7f03000b;
        public static final int item1 = 0x7f03000c;
        public static final int item2 = 0x7f03000d;
        public static final int itemtest = 0x7f03000e;
        public static final int listview_layout = 0x7f03000f;
        public static final int main = 0x7f030010;
        public static final int media_list = 0x7f030011;
        public static final int set_nap = 0x7f030012;
        public static final int set_nap_time = 0x7f030013;
        public static final int setting = 0x7f030014;
        public static final int settingxml = 0x7f030015;
        public static final int songxml = 0x7f030016;
        public static final int splashscreen = 0x7f030017;
    }
    public static final class raw {
        public static final int cyclist_ryhthm = 0x7f050000;
        public static final int romantic_saxoph = 0x7f050001;
    }
    public static final class string {
        public static final int Contactus = 0x7f060006;
        public static final int PowerNap = 0x7f060003;
        public static final int com_vellerel_NapActivity = 0x7f060001;
        public static final int com_vellerel_SetNap = 0x7f060002;
        public static final int ga_trackingId = 0x7f060000;
        public static final int menu_settings = 0x7f060004;
        public static final int title_activity_main = 0x7f060005;
    }
    public static final class style {
        public static final int AppTheme = 0x7f0b0000;
    }
}
