package com.t139.kz;

public final class R {
	public final static class anim {
        public final static int push_bottom_in = 0x7f010000;

        public final static int push_bottom_out = 0x7f010001;
    }

    public final static class attr {
        public final static int centered = 0x7f020000;

        public final static int civ_border = 0x7f020001;

        public final static int civ_border_color = 0x7f020002;

        public final static int civ_border_width = 0x7f020003;

        public final static int civ_shadow = 0x7f020004;

        public final static int civ_shadow_color = 0x7f020005;

        public final static int civ_shadow_radius = 0x7f020006;

        public final static int clipPadding = 0x7f020007;

        public final static int fadeDelay = 0x7f020008;

        public final static int fadeLength = 0x7f020009;

        public final static int fades = 0x7f02000a;

        public final static int fillColor = 0x7f02000b;

        public final static int footerColor = 0x7f02000c;

        public final static int footerIndicatorHeight = 0x7f02000d;

        public final static int footerIndicatorStyle = 0x7f02000e;

        public final static int footerIndicatorUnderlinePadding = 0x7f02000f;

        public final static int footerLineHeight = 0x7f020010;

        public final static int footerPadding = 0x7f020011;

        public final static int gapWidth = 0x7f020012;

        public final static int leftSrc = 0x7f020013;

        public final static int linePosition = 0x7f020014;

        public final static int lineWidth = 0x7f020015;

        public final static int notice_text = 0x7f020016;

        public final static int pageColor = 0x7f020017;

        public final static int radius = 0x7f020018;

        public final static int rightSrc = 0x7f020019;

        public final static int selectedBold = 0x7f02001a;

        public final static int selectedColor = 0x7f02001b;

        public final static int snap = 0x7f02001c;

        public final static int strokeColor = 0x7f02001d;

        public final static int strokeWidth = 0x7f02001e;

        public final static int titleBarBackground = 0x7f02001f;

        public final static int titleBarLeftImage = 0x7f020020;

        public final static int titleBarRightImage = 0x7f020021;

        public final static int titleBarRightTitle = 0x7f020022;

        public final static int titleBarTitle = 0x7f020023;

        public final static int titleColor = 0x7f020024;

        public final static int titlePadding = 0x7f020025;

        public final static int titleText = 0x7f020026;

        public final static int titleTextSize = 0x7f020027;

        public final static int topPadding = 0x7f020028;

        public final static int unselectedColor = 0x7f020029;

        public final static int vpiCirclePageIndicatorStyle = 0x7f02002a;

        public final static int vpiIconPageIndicatorStyle = 0x7f02002b;

        public final static int vpiLinePageIndicatorStyle = 0x7f02002c;

        public final static int vpiTabPageIndicatorStyle = 0x7f02002d;

        public final static int vpiTitlePageIndicatorStyle = 0x7f02002e;

        public final static int vpiUnderlinePageIndicatorStyle = 0x7f02002f;
    }

    public final static class bool {
        public final static int default_circle_indicator_centered = 0x7f030000;

        public final static int default_circle_indicator_snap = 0x7f030001;

        public final static int default_line_indicator_centered = 0x7f030002;

        public final static int default_title_indicator_selected_bold = 0x7f030003;

        public final static int default_underline_indicator_fades = 0x7f030004;
    }

    public final static class color {
        public final static int app_blue = 0x7f040000;

        public final static int app_line = 0x7f040001;

        public final static int article_public_paste_bg_color = 0x7f040002;

        public final static int background_color = 0x7f040003;

        public final static int calendar_month_text_color = 0x7f040004;

        public final static int calendar_title_split = 0x7f040005;

        public final static int colorPrimary = 0x7f040006;

        public final static int color_bg_f6f7f8 = 0x7f040007;

        public final static int color_black_333333 = 0x7f040008;

        public final static int color_blue_007aff = 0x7f040009;

        public final static int color_blue_438FED = 0x7f04000a;

        public final static int color_gray_aaaaaa = 0x7f04000b;

        public final static int color_gray_f6f6f6 = 0x7f04000c;

        public final static int color_gray_text_666666 = 0x7f04000d;

        public final static int color_gray_text_999999 = 0x7f04000e;

        public final static int color_gray_text_b9b9b9 = 0x7f04000f;

        public final static int color_line = 0x7f040010;

        public final static int color_pink_ffe7db = 0x7f040011;

        public final static int color_red_ff0000 = 0x7f040012;

        public final static int color_text_gray_b2b2b2 = 0x7f040013;

        public final static int color_text_gray_c2c2c2 = 0x7f040014;

        public final static int color_white_ffffff = 0x7f040015;

        public final static int common_bg = 0x7f040016;

        public final static int default_circle_indicator_fill_color = 0x7f040017;

        public final static int default_circle_indicator_page_color = 0x7f040018;

        public final static int default_circle_indicator_stroke_color = 0x7f040019;

        public final static int default_line_indicator_selected_color = 0x7f04001a;

        public final static int default_line_indicator_unselected_color = 0x7f04001b;

        public final static int default_title_indicator_footer_color = 0x7f04001c;

        public final static int default_title_indicator_selected_color = 0x7f04001d;

        public final static int default_title_indicator_text_color = 0x7f04001e;

        public final static int default_underline_indicator_selected_color = 0x7f04001f;

        public final static int dh = 0x7f040020;

        public final static int fh = 0x7f040021;

        public final static int holo_blue_bright = 0x7f040022;

        public final static int holo_green_light = 0x7f040023;

        public final static int holo_orange_light = 0x7f040024;

        public final static int holo_red_light = 0x7f040025;

        public final static int jj = 0x7f040026;

        public final static int main_botton_text_color = 0x7f040027;

        public final static int news_adapter_bg_color = 0x7f040028;

        public final static int news_adapter_dirver_color = 0x7f040029;

        public final static int news_adapter_time_color = 0x7f04002a;

        public final static int news_adapter_title_color = 0x7f04002b;

        public final static int phome_color = 0x7f04002c;

        public final static int qq = 0x7f04002d;

        public final static int qs = 0x7f04002e;

        public final static int qsz = 0x7f04002f;

        public final static int qx = 0x7f040030;

        public final static int rr = 0x7f040031;

        public final static int title_normal = 0x7f040032;

        public final static int title_selected = 0x7f040033;

        public final static int top_category_scroll_text_color_day = 0x7f040034;

        public final static int tt = 0x7f040035;

        public final static int vpi__background_holo_dark = 0x7f040036;

        public final static int vpi__background_holo_light = 0x7f040037;

        public final static int vpi__bright_foreground_disabled_holo_dark = 0x7f040038;

        public final static int vpi__bright_foreground_disabled_holo_light = 0x7f040039;

        public final static int vpi__bright_foreground_holo_dark = 0x7f04003a;

        public final static int vpi__bright_foreground_holo_light = 0x7f04003b;

        public final static int vpi__bright_foreground_inverse_holo_dark = 0x7f04003c;

        public final static int vpi__bright_foreground_inverse_holo_light = 0x7f04003d;

        public final static int vpi__dark_theme = 0x7f04003e;

        public final static int vpi__light_theme = 0x7f04003f;

        public final static int weixin_color = 0x7f040040;

        public final static int white = 0x7f040041;

        public final static int wj = 0x7f040042;

        public final static int yellow = 0x7f040043;
    }

    public final static class dimen {
        public final static int default_circle_indicator_radius = 0x7f050000;

        public final static int default_circle_indicator_stroke_width = 0x7f050001;

        public final static int default_line_indicator_gap_width = 0x7f050002;

        public final static int default_line_indicator_line_width = 0x7f050003;

        public final static int default_line_indicator_stroke_width = 0x7f050004;

        public final static int default_title_indicator_clip_padding = 0x7f050005;

        public final static int default_title_indicator_footer_indicator_height = 0x7f050006;

        public final static int default_title_indicator_footer_indicator_underline_padding = 0x7f050007;

        public final static int default_title_indicator_footer_line_height = 0x7f050008;

        public final static int default_title_indicator_footer_padding = 0x7f050009;

        public final static int default_title_indicator_text_size = 0x7f05000a;

        public final static int default_title_indicator_title_padding = 0x7f05000b;

        public final static int default_title_indicator_top_padding = 0x7f05000c;

        public final static int x1 = 0x7f05000d;

        public final static int x10 = 0x7f05000e;

        public final static int x100 = 0x7f05000f;

        public final static int x101 = 0x7f050010;

        public final static int x102 = 0x7f050011;

        public final static int x103 = 0x7f050012;

        public final static int x104 = 0x7f050013;

        public final static int x105 = 0x7f050014;

        public final static int x106 = 0x7f050015;

        public final static int x107 = 0x7f050016;

        public final static int x108 = 0x7f050017;

        public final static int x109 = 0x7f050018;

        public final static int x11 = 0x7f050019;

        public final static int x110 = 0x7f05001a;

        public final static int x111 = 0x7f05001b;

        public final static int x112 = 0x7f05001c;

        public final static int x113 = 0x7f05001d;

        public final static int x114 = 0x7f05001e;

        public final static int x115 = 0x7f05001f;

        public final static int x116 = 0x7f050020;

        public final static int x117 = 0x7f050021;

        public final static int x118 = 0x7f050022;

        public final static int x119 = 0x7f050023;

        public final static int x12 = 0x7f050024;

        public final static int x120 = 0x7f050025;

        public final static int x121 = 0x7f050026;

        public final static int x122 = 0x7f050027;

        public final static int x123 = 0x7f050028;

        public final static int x124 = 0x7f050029;

        public final static int x125 = 0x7f05002a;

        public final static int x126 = 0x7f05002b;

        public final static int x127 = 0x7f05002c;

        public final static int x128 = 0x7f05002d;

        public final static int x129 = 0x7f05002e;

        public final static int x13 = 0x7f05002f;

        public final static int x130 = 0x7f050030;

        public final static int x131 = 0x7f050031;

        public final static int x132 = 0x7f050032;

        public final static int x133 = 0x7f050033;

        public final static int x134 = 0x7f050034;

        public final static int x135 = 0x7f050035;

        public final static int x136 = 0x7f050036;

        public final static int x137 = 0x7f050037;

        public final static int x138 = 0x7f050038;

        public final static int x139 = 0x7f050039;

        public final static int x14 = 0x7f05003a;

        public final static int x140 = 0x7f05003b;

        public final static int x141 = 0x7f05003c;

        public final static int x142 = 0x7f05003d;

        public final static int x143 = 0x7f05003e;

        public final static int x144 = 0x7f05003f;

        public final static int x145 = 0x7f050040;

        public final static int x146 = 0x7f050041;

        public final static int x147 = 0x7f050042;

        public final static int x148 = 0x7f050043;

        public final static int x149 = 0x7f050044;

        public final static int x15 = 0x7f050045;

        public final static int x150 = 0x7f050046;

        public final static int x151 = 0x7f050047;

        public final static int x152 = 0x7f050048;

        public final static int x153 = 0x7f050049;

        public final static int x154 = 0x7f05004a;

        public final static int x155 = 0x7f05004b;

        public final static int x156 = 0x7f05004c;

        public final static int x157 = 0x7f05004d;

        public final static int x158 = 0x7f05004e;

        public final static int x159 = 0x7f05004f;

        public final static int x16 = 0x7f050050;

        public final static int x160 = 0x7f050051;

        public final static int x161 = 0x7f050052;

        public final static int x162 = 0x7f050053;

        public final static int x163 = 0x7f050054;

        public final static int x164 = 0x7f050055;

        public final static int x165 = 0x7f050056;

        public final static int x166 = 0x7f050057;

        public final static int x167 = 0x7f050058;

        public final static int x168 = 0x7f050059;

        public final static int x169 = 0x7f05005a;

        public final static int x17 = 0x7f05005b;

        public final static int x170 = 0x7f05005c;

        public final static int x171 = 0x7f05005d;

        public final static int x172 = 0x7f05005e;

        public final static int x173 = 0x7f05005f;

        public final static int x174 = 0x7f050060;

        public final static int x175 = 0x7f050061;

        public final static int x176 = 0x7f050062;

        public final static int x177 = 0x7f050063;

        public final static int x178 = 0x7f050064;

        public final static int x179 = 0x7f050065;

        public final static int x18 = 0x7f050066;

        public final static int x180 = 0x7f050067;

        public final static int x181 = 0x7f050068;

        public final static int x182 = 0x7f050069;

        public final static int x183 = 0x7f05006a;

        public final static int x184 = 0x7f05006b;

        public final static int x185 = 0x7f05006c;

        public final static int x186 = 0x7f05006d;

        public final static int x187 = 0x7f05006e;

        public final static int x188 = 0x7f05006f;

        public final static int x189 = 0x7f050070;

        public final static int x19 = 0x7f050071;

        public final static int x190 = 0x7f050072;

        public final static int x191 = 0x7f050073;

        public final static int x192 = 0x7f050074;

        public final static int x193 = 0x7f050075;

        public final static int x194 = 0x7f050076;

        public final static int x195 = 0x7f050077;

        public final static int x196 = 0x7f050078;

        public final static int x197 = 0x7f050079;

        public final static int x198 = 0x7f05007a;

        public final static int x199 = 0x7f05007b;

        public final static int x2 = 0x7f05007c;

        public final static int x20 = 0x7f05007d;

        public final static int x200 = 0x7f05007e;

        public final static int x201 = 0x7f05007f;

        public final static int x202 = 0x7f050080;

        public final static int x203 = 0x7f050081;

        public final static int x204 = 0x7f050082;

        public final static int x205 = 0x7f050083;

        public final static int x206 = 0x7f050084;

        public final static int x207 = 0x7f050085;

        public final static int x208 = 0x7f050086;

        public final static int x209 = 0x7f050087;

        public final static int x21 = 0x7f050088;

        public final static int x210 = 0x7f050089;

        public final static int x211 = 0x7f05008a;

        public final static int x212 = 0x7f05008b;

        public final static int x213 = 0x7f05008c;

        public final static int x214 = 0x7f05008d;

        public final static int x215 = 0x7f05008e;

        public final static int x216 = 0x7f05008f;

        public final static int x217 = 0x7f050090;

        public final static int x218 = 0x7f050091;

        public final static int x219 = 0x7f050092;

        public final static int x22 = 0x7f050093;

        public final static int x220 = 0x7f050094;

        public final static int x221 = 0x7f050095;

        public final static int x222 = 0x7f050096;

        public final static int x223 = 0x7f050097;

        public final static int x224 = 0x7f050098;

        public final static int x225 = 0x7f050099;

        public final static int x226 = 0x7f05009a;

        public final static int x227 = 0x7f05009b;

        public final static int x228 = 0x7f05009c;

        public final static int x229 = 0x7f05009d;

        public final static int x23 = 0x7f05009e;

        public final static int x230 = 0x7f05009f;

        public final static int x231 = 0x7f0500a0;

        public final static int x232 = 0x7f0500a1;

        public final static int x233 = 0x7f0500a2;

        public final static int x234 = 0x7f0500a3;

        public final static int x235 = 0x7f0500a4;

        public final static int x236 = 0x7f0500a5;

        public final static int x237 = 0x7f0500a6;

        public final static int x238 = 0x7f0500a7;

        public final static int x239 = 0x7f0500a8;

        public final static int x24 = 0x7f0500a9;

        public final static int x240 = 0x7f0500aa;

        public final static int x241 = 0x7f0500ab;

        public final static int x242 = 0x7f0500ac;

        public final static int x243 = 0x7f0500ad;

        public final static int x244 = 0x7f0500ae;

        public final static int x245 = 0x7f0500af;

        public final static int x246 = 0x7f0500b0;

        public final static int x247 = 0x7f0500b1;

        public final static int x248 = 0x7f0500b2;

        public final static int x249 = 0x7f0500b3;

        public final static int x25 = 0x7f0500b4;

        public final static int x250 = 0x7f0500b5;

        public final static int x251 = 0x7f0500b6;

        public final static int x252 = 0x7f0500b7;

        public final static int x253 = 0x7f0500b8;

        public final static int x254 = 0x7f0500b9;

        public final static int x255 = 0x7f0500ba;

        public final static int x256 = 0x7f0500bb;

        public final static int x257 = 0x7f0500bc;

        public final static int x258 = 0x7f0500bd;

        public final static int x259 = 0x7f0500be;

        public final static int x26 = 0x7f0500bf;

        public final static int x260 = 0x7f0500c0;

        public final static int x261 = 0x7f0500c1;

        public final static int x262 = 0x7f0500c2;

        public final static int x263 = 0x7f0500c3;

        public final static int x264 = 0x7f0500c4;

        public final static int x265 = 0x7f0500c5;

        public final static int x266 = 0x7f0500c6;

        public final static int x267 = 0x7f0500c7;

        public final static int x268 = 0x7f0500c8;

        public final static int x269 = 0x7f0500c9;

        public final static int x27 = 0x7f0500ca;

        public final static int x270 = 0x7f0500cb;

        public final static int x271 = 0x7f0500cc;

        public final static int x272 = 0x7f0500cd;

        public final static int x273 = 0x7f0500ce;

        public final static int x274 = 0x7f0500cf;

        public final static int x275 = 0x7f0500d0;

        public final static int x276 = 0x7f0500d1;

        public final static int x277 = 0x7f0500d2;

        public final static int x278 = 0x7f0500d3;

        public final static int x279 = 0x7f0500d4;

        public final static int x28 = 0x7f0500d5;

        public final static int x280 = 0x7f0500d6;

        public final static int x281 = 0x7f0500d7;

        public final static int x282 = 0x7f0500d8;

        public final static int x283 = 0x7f0500d9;

        public final static int x284 = 0x7f0500da;

        public final static int x285 = 0x7f0500db;

        public final static int x286 = 0x7f0500dc;

        public final static int x287 = 0x7f0500dd;

        public final static int x288 = 0x7f0500de;

        public final static int x289 = 0x7f0500df;

        public final static int x29 = 0x7f0500e0;

        public final static int x290 = 0x7f0500e1;

        public final static int x291 = 0x7f0500e2;

        public final static int x292 = 0x7f0500e3;

        public final static int x293 = 0x7f0500e4;

        public final static int x294 = 0x7f0500e5;

        public final static int x295 = 0x7f0500e6;

        public final static int x296 = 0x7f0500e7;

        public final static int x297 = 0x7f0500e8;

        public final static int x298 = 0x7f0500e9;

        public final static int x299 = 0x7f0500ea;

        public final static int x3 = 0x7f0500eb;

        public final static int x30 = 0x7f0500ec;

        public final static int x300 = 0x7f0500ed;

        public final static int x301 = 0x7f0500ee;

        public final static int x302 = 0x7f0500ef;

        public final static int x303 = 0x7f0500f0;

        public final static int x304 = 0x7f0500f1;

        public final static int x305 = 0x7f0500f2;

        public final static int x306 = 0x7f0500f3;

        public final static int x307 = 0x7f0500f4;

        public final static int x308 = 0x7f0500f5;

        public final static int x309 = 0x7f0500f6;

        public final static int x31 = 0x7f0500f7;

        public final static int x310 = 0x7f0500f8;

        public final static int x311 = 0x7f0500f9;

        public final static int x312 = 0x7f0500fa;

        public final static int x313 = 0x7f0500fb;

        public final static int x314 = 0x7f0500fc;

        public final static int x315 = 0x7f0500fd;

        public final static int x316 = 0x7f0500fe;

        public final static int x317 = 0x7f0500ff;

        public final static int x318 = 0x7f050100;

        public final static int x319 = 0x7f050101;

        public final static int x32 = 0x7f050102;

        public final static int x320 = 0x7f050103;

        public final static int x321 = 0x7f050104;

        public final static int x322 = 0x7f050105;

        public final static int x323 = 0x7f050106;

        public final static int x324 = 0x7f050107;

        public final static int x325 = 0x7f050108;

        public final static int x326 = 0x7f050109;

        public final static int x327 = 0x7f05010a;

        public final static int x328 = 0x7f05010b;

        public final static int x329 = 0x7f05010c;

        public final static int x33 = 0x7f05010d;

        public final static int x330 = 0x7f05010e;

        public final static int x331 = 0x7f05010f;

        public final static int x332 = 0x7f050110;

        public final static int x333 = 0x7f050111;

        public final static int x334 = 0x7f050112;

        public final static int x335 = 0x7f050113;

        public final static int x336 = 0x7f050114;

        public final static int x337 = 0x7f050115;

        public final static int x338 = 0x7f050116;

        public final static int x339 = 0x7f050117;

        public final static int x34 = 0x7f050118;

        public final static int x340 = 0x7f050119;

        public final static int x341 = 0x7f05011a;

        public final static int x342 = 0x7f05011b;

        public final static int x343 = 0x7f05011c;

        public final static int x344 = 0x7f05011d;

        public final static int x345 = 0x7f05011e;

        public final static int x346 = 0x7f05011f;

        public final static int x347 = 0x7f050120;

        public final static int x348 = 0x7f050121;

        public final static int x349 = 0x7f050122;

        public final static int x35 = 0x7f050123;

        public final static int x350 = 0x7f050124;

        public final static int x351 = 0x7f050125;

        public final static int x352 = 0x7f050126;

        public final static int x353 = 0x7f050127;

        public final static int x354 = 0x7f050128;

        public final static int x355 = 0x7f050129;

        public final static int x356 = 0x7f05012a;

        public final static int x357 = 0x7f05012b;

        public final static int x358 = 0x7f05012c;

        public final static int x359 = 0x7f05012d;

        public final static int x36 = 0x7f05012e;

        public final static int x360 = 0x7f05012f;

        public final static int x361 = 0x7f050130;

        public final static int x362 = 0x7f050131;

        public final static int x363 = 0x7f050132;

        public final static int x364 = 0x7f050133;

        public final static int x365 = 0x7f050134;

        public final static int x366 = 0x7f050135;

        public final static int x367 = 0x7f050136;

        public final static int x368 = 0x7f050137;

        public final static int x369 = 0x7f050138;

        public final static int x37 = 0x7f050139;

        public final static int x370 = 0x7f05013a;

        public final static int x371 = 0x7f05013b;

        public final static int x372 = 0x7f05013c;

        public final static int x373 = 0x7f05013d;

        public final static int x374 = 0x7f05013e;

        public final static int x375 = 0x7f05013f;

        public final static int x376 = 0x7f050140;

        public final static int x377 = 0x7f050141;

        public final static int x378 = 0x7f050142;

        public final static int x379 = 0x7f050143;

        public final static int x38 = 0x7f050144;

        public final static int x380 = 0x7f050145;

        public final static int x381 = 0x7f050146;

        public final static int x382 = 0x7f050147;

        public final static int x383 = 0x7f050148;

        public final static int x384 = 0x7f050149;

        public final static int x385 = 0x7f05014a;

        public final static int x386 = 0x7f05014b;

        public final static int x387 = 0x7f05014c;

        public final static int x388 = 0x7f05014d;

        public final static int x389 = 0x7f05014e;

        public final static int x39 = 0x7f05014f;

        public final static int x390 = 0x7f050150;

        public final static int x391 = 0x7f050151;

        public final static int x392 = 0x7f050152;

        public final static int x393 = 0x7f050153;

        public final static int x394 = 0x7f050154;

        public final static int x395 = 0x7f050155;

        public final static int x396 = 0x7f050156;

        public final static int x397 = 0x7f050157;

        public final static int x398 = 0x7f050158;

        public final static int x399 = 0x7f050159;

        public final static int x4 = 0x7f05015a;

        public final static int x40 = 0x7f05015b;

        public final static int x400 = 0x7f05015c;

        public final static int x401 = 0x7f05015d;

        public final static int x402 = 0x7f05015e;

        public final static int x403 = 0x7f05015f;

        public final static int x404 = 0x7f050160;

        public final static int x405 = 0x7f050161;

        public final static int x406 = 0x7f050162;

        public final static int x407 = 0x7f050163;

        public final static int x408 = 0x7f050164;

        public final static int x409 = 0x7f050165;

        public final static int x41 = 0x7f050166;

        public final static int x410 = 0x7f050167;

        public final static int x411 = 0x7f050168;

        public final static int x412 = 0x7f050169;

        public final static int x413 = 0x7f05016a;

        public final static int x414 = 0x7f05016b;

        public final static int x415 = 0x7f05016c;

        public final static int x416 = 0x7f05016d;

        public final static int x417 = 0x7f05016e;

        public final static int x418 = 0x7f05016f;

        public final static int x419 = 0x7f050170;

        public final static int x42 = 0x7f050171;

        public final static int x420 = 0x7f050172;

        public final static int x421 = 0x7f050173;

        public final static int x422 = 0x7f050174;

        public final static int x423 = 0x7f050175;

        public final static int x424 = 0x7f050176;

        public final static int x425 = 0x7f050177;

        public final static int x426 = 0x7f050178;

        public final static int x427 = 0x7f050179;

        public final static int x428 = 0x7f05017a;

        public final static int x429 = 0x7f05017b;

        public final static int x43 = 0x7f05017c;

        public final static int x430 = 0x7f05017d;

        public final static int x431 = 0x7f05017e;

        public final static int x432 = 0x7f05017f;

        public final static int x433 = 0x7f050180;

        public final static int x434 = 0x7f050181;

        public final static int x435 = 0x7f050182;

        public final static int x436 = 0x7f050183;

        public final static int x437 = 0x7f050184;

        public final static int x438 = 0x7f050185;

        public final static int x439 = 0x7f050186;

        public final static int x44 = 0x7f050187;

        public final static int x440 = 0x7f050188;

        public final static int x441 = 0x7f050189;

        public final static int x442 = 0x7f05018a;

        public final static int x443 = 0x7f05018b;

        public final static int x444 = 0x7f05018c;

        public final static int x445 = 0x7f05018d;

        public final static int x446 = 0x7f05018e;

        public final static int x447 = 0x7f05018f;

        public final static int x448 = 0x7f050190;

        public final static int x449 = 0x7f050191;

        public final static int x45 = 0x7f050192;

        public final static int x450 = 0x7f050193;

        public final static int x451 = 0x7f050194;

        public final static int x452 = 0x7f050195;

        public final static int x453 = 0x7f050196;

        public final static int x454 = 0x7f050197;

        public final static int x455 = 0x7f050198;

        public final static int x456 = 0x7f050199;

        public final static int x457 = 0x7f05019a;

        public final static int x458 = 0x7f05019b;

        public final static int x459 = 0x7f05019c;

        public final static int x46 = 0x7f05019d;

        public final static int x460 = 0x7f05019e;

        public final static int x461 = 0x7f05019f;

        public final static int x462 = 0x7f0501a0;

        public final static int x463 = 0x7f0501a1;

        public final static int x464 = 0x7f0501a2;

        public final static int x465 = 0x7f0501a3;

        public final static int x466 = 0x7f0501a4;

        public final static int x467 = 0x7f0501a5;

        public final static int x468 = 0x7f0501a6;

        public final static int x469 = 0x7f0501a7;

        public final static int x47 = 0x7f0501a8;

        public final static int x470 = 0x7f0501a9;

        public final static int x471 = 0x7f0501aa;

        public final static int x472 = 0x7f0501ab;

        public final static int x473 = 0x7f0501ac;

        public final static int x474 = 0x7f0501ad;

        public final static int x475 = 0x7f0501ae;

        public final static int x476 = 0x7f0501af;

        public final static int x477 = 0x7f0501b0;

        public final static int x478 = 0x7f0501b1;

        public final static int x479 = 0x7f0501b2;

        public final static int x48 = 0x7f0501b3;

        public final static int x480 = 0x7f0501b4;

        public final static int x481 = 0x7f0501b5;

        public final static int x482 = 0x7f0501b6;

        public final static int x483 = 0x7f0501b7;

        public final static int x484 = 0x7f0501b8;

        public final static int x485 = 0x7f0501b9;

        public final static int x486 = 0x7f0501ba;

        public final static int x487 = 0x7f0501bb;

        public final static int x488 = 0x7f0501bc;

        public final static int x489 = 0x7f0501bd;

        public final static int x49 = 0x7f0501be;

        public final static int x490 = 0x7f0501bf;

        public final static int x491 = 0x7f0501c0;

        public final static int x492 = 0x7f0501c1;

        public final static int x493 = 0x7f0501c2;

        public final static int x494 = 0x7f0501c3;

        public final static int x495 = 0x7f0501c4;

        public final static int x496 = 0x7f0501c5;

        public final static int x497 = 0x7f0501c6;

        public final static int x498 = 0x7f0501c7;

        public final static int x499 = 0x7f0501c8;

        public final static int x5 = 0x7f0501c9;

        public final static int x50 = 0x7f0501ca;

        public final static int x500 = 0x7f0501cb;

        public final static int x501 = 0x7f0501cc;

        public final static int x502 = 0x7f0501cd;

        public final static int x503 = 0x7f0501ce;

        public final static int x504 = 0x7f0501cf;

        public final static int x505 = 0x7f0501d0;

        public final static int x506 = 0x7f0501d1;

        public final static int x507 = 0x7f0501d2;

        public final static int x508 = 0x7f0501d3;

        public final static int x509 = 0x7f0501d4;

        public final static int x51 = 0x7f0501d5;

        public final static int x510 = 0x7f0501d6;

        public final static int x511 = 0x7f0501d7;

        public final static int x512 = 0x7f0501d8;

        public final static int x513 = 0x7f0501d9;

        public final static int x514 = 0x7f0501da;

        public final static int x515 = 0x7f0501db;

        public final static int x516 = 0x7f0501dc;

        public final static int x517 = 0x7f0501dd;

        public final static int x518 = 0x7f0501de;

        public final static int x519 = 0x7f0501df;

        public final static int x52 = 0x7f0501e0;

        public final static int x520 = 0x7f0501e1;

        public final static int x521 = 0x7f0501e2;

        public final static int x522 = 0x7f0501e3;

        public final static int x523 = 0x7f0501e4;

        public final static int x524 = 0x7f0501e5;

        public final static int x525 = 0x7f0501e6;

        public final static int x526 = 0x7f0501e7;

        public final static int x527 = 0x7f0501e8;

        public final static int x528 = 0x7f0501e9;

        public final static int x529 = 0x7f0501ea;

        public final static int x53 = 0x7f0501eb;

        public final static int x530 = 0x7f0501ec;

        public final static int x531 = 0x7f0501ed;

        public final static int x532 = 0x7f0501ee;

        public final static int x533 = 0x7f0501ef;

        public final static int x534 = 0x7f0501f0;

        public final static int x535 = 0x7f0501f1;

        public final static int x536 = 0x7f0501f2;

        public final static int x537 = 0x7f0501f3;

        public final static int x538 = 0x7f0501f4;

        public final static int x539 = 0x7f0501f5;

        public final static int x54 = 0x7f0501f6;

        public final static int x540 = 0x7f0501f7;

        public final static int x541 = 0x7f0501f8;

        public final static int x542 = 0x7f0501f9;

        public final static int x543 = 0x7f0501fa;

        public final static int x544 = 0x7f0501fb;

        public final static int x545 = 0x7f0501fc;

        public final static int x546 = 0x7f0501fd;

        public final static int x547 = 0x7f0501fe;

        public final static int x548 = 0x7f0501ff;

        public final static int x549 = 0x7f050200;

        public final static int x55 = 0x7f050201;

        public final static int x550 = 0x7f050202;

        public final static int x551 = 0x7f050203;

        public final static int x552 = 0x7f050204;

        public final static int x553 = 0x7f050205;

        public final static int x554 = 0x7f050206;

        public final static int x555 = 0x7f050207;

        public final static int x556 = 0x7f050208;

        public final static int x557 = 0x7f050209;

        public final static int x558 = 0x7f05020a;

        public final static int x559 = 0x7f05020b;

        public final static int x56 = 0x7f05020c;

        public final static int x560 = 0x7f05020d;

        public final static int x561 = 0x7f05020e;

        public final static int x562 = 0x7f05020f;

        public final static int x563 = 0x7f050210;

        public final static int x564 = 0x7f050211;

        public final static int x565 = 0x7f050212;

        public final static int x566 = 0x7f050213;

        public final static int x567 = 0x7f050214;

        public final static int x568 = 0x7f050215;

        public final static int x569 = 0x7f050216;

        public final static int x57 = 0x7f050217;

        public final static int x570 = 0x7f050218;

        public final static int x571 = 0x7f050219;

        public final static int x572 = 0x7f05021a;

        public final static int x573 = 0x7f05021b;

        public final static int x574 = 0x7f05021c;

        public final static int x575 = 0x7f05021d;

        public final static int x576 = 0x7f05021e;

        public final static int x577 = 0x7f05021f;

        public final static int x578 = 0x7f050220;

        public final static int x579 = 0x7f050221;

        public final static int x58 = 0x7f050222;

        public final static int x580 = 0x7f050223;

        public final static int x581 = 0x7f050224;

        public final static int x582 = 0x7f050225;

        public final static int x583 = 0x7f050226;

        public final static int x584 = 0x7f050227;

        public final static int x585 = 0x7f050228;

        public final static int x586 = 0x7f050229;

        public final static int x587 = 0x7f05022a;

        public final static int x588 = 0x7f05022b;

        public final static int x589 = 0x7f05022c;

        public final static int x59 = 0x7f05022d;

        public final static int x590 = 0x7f05022e;

        public final static int x591 = 0x7f05022f;

        public final static int x592 = 0x7f050230;

        public final static int x593 = 0x7f050231;

        public final static int x594 = 0x7f050232;

        public final static int x595 = 0x7f050233;

        public final static int x596 = 0x7f050234;

        public final static int x597 = 0x7f050235;

        public final static int x598 = 0x7f050236;

        public final static int x599 = 0x7f050237;

        public final static int x6 = 0x7f050238;

        public final static int x60 = 0x7f050239;

        public final static int x600 = 0x7f05023a;

        public final static int x601 = 0x7f05023b;

        public final static int x602 = 0x7f05023c;

        public final static int x603 = 0x7f05023d;

        public final static int x604 = 0x7f05023e;

        public final static int x605 = 0x7f05023f;

        public final static int x606 = 0x7f050240;

        public final static int x607 = 0x7f050241;

        public final static int x608 = 0x7f050242;

        public final static int x609 = 0x7f050243;

        public final static int x61 = 0x7f050244;

        public final static int x610 = 0x7f050245;

        public final static int x611 = 0x7f050246;

        public final static int x612 = 0x7f050247;

        public final static int x613 = 0x7f050248;

        public final static int x614 = 0x7f050249;

        public final static int x615 = 0x7f05024a;

        public final static int x616 = 0x7f05024b;

        public final static int x617 = 0x7f05024c;

        public final static int x618 = 0x7f05024d;

        public final static int x619 = 0x7f05024e;

        public final static int x62 = 0x7f05024f;

        public final static int x620 = 0x7f050250;

        public final static int x621 = 0x7f050251;

        public final static int x622 = 0x7f050252;

        public final static int x623 = 0x7f050253;

        public final static int x624 = 0x7f050254;

        public final static int x625 = 0x7f050255;

        public final static int x626 = 0x7f050256;

        public final static int x627 = 0x7f050257;

        public final static int x628 = 0x7f050258;

        public final static int x629 = 0x7f050259;

        public final static int x63 = 0x7f05025a;

        public final static int x630 = 0x7f05025b;

        public final static int x631 = 0x7f05025c;

        public final static int x632 = 0x7f05025d;

        public final static int x633 = 0x7f05025e;

        public final static int x634 = 0x7f05025f;

        public final static int x635 = 0x7f050260;

        public final static int x636 = 0x7f050261;

        public final static int x637 = 0x7f050262;

        public final static int x638 = 0x7f050263;

        public final static int x639 = 0x7f050264;

        public final static int x64 = 0x7f050265;

        public final static int x640 = 0x7f050266;

        public final static int x641 = 0x7f050267;

        public final static int x642 = 0x7f050268;

        public final static int x643 = 0x7f050269;

        public final static int x644 = 0x7f05026a;

        public final static int x645 = 0x7f05026b;

        public final static int x646 = 0x7f05026c;

        public final static int x647 = 0x7f05026d;

        public final static int x648 = 0x7f05026e;

        public final static int x649 = 0x7f05026f;

        public final static int x65 = 0x7f050270;

        public final static int x650 = 0x7f050271;

        public final static int x651 = 0x7f050272;

        public final static int x652 = 0x7f050273;

        public final static int x653 = 0x7f050274;

        public final static int x654 = 0x7f050275;

        public final static int x655 = 0x7f050276;

        public final static int x656 = 0x7f050277;

        public final static int x657 = 0x7f050278;

        public final static int x658 = 0x7f050279;

        public final static int x659 = 0x7f05027a;

        public final static int x66 = 0x7f05027b;

        public final static int x660 = 0x7f05027c;

        public final static int x661 = 0x7f05027d;

        public final static int x662 = 0x7f05027e;

        public final static int x663 = 0x7f05027f;

        public final static int x664 = 0x7f050280;

        public final static int x665 = 0x7f050281;

        public final static int x666 = 0x7f050282;

        public final static int x667 = 0x7f050283;

        public final static int x668 = 0x7f050284;

        public final static int x669 = 0x7f050285;

        public final static int x67 = 0x7f050286;

        public final static int x670 = 0x7f050287;

        public final static int x671 = 0x7f050288;

        public final static int x672 = 0x7f050289;

        public final static int x673 = 0x7f05028a;

        public final static int x674 = 0x7f05028b;

        public final static int x675 = 0x7f05028c;

        public final static int x676 = 0x7f05028d;

        public final static int x677 = 0x7f05028e;

        public final static int x678 = 0x7f05028f;

        public final static int x679 = 0x7f050290;

        public final static int x68 = 0x7f050291;

        public final static int x680 = 0x7f050292;

        public final static int x681 = 0x7f050293;

        public final static int x682 = 0x7f050294;

        public final static int x683 = 0x7f050295;

        public final static int x684 = 0x7f050296;

        public final static int x685 = 0x7f050297;

        public final static int x686 = 0x7f050298;

        public final static int x687 = 0x7f050299;

        public final static int x688 = 0x7f05029a;

        public final static int x689 = 0x7f05029b;

        public final static int x69 = 0x7f05029c;

        public final static int x690 = 0x7f05029d;

        public final static int x691 = 0x7f05029e;

        public final static int x692 = 0x7f05029f;

        public final static int x693 = 0x7f0502a0;

        public final static int x694 = 0x7f0502a1;

        public final static int x695 = 0x7f0502a2;

        public final static int x696 = 0x7f0502a3;

        public final static int x697 = 0x7f0502a4;

        public final static int x698 = 0x7f0502a5;

        public final static int x699 = 0x7f0502a6;

        public final static int x7 = 0x7f0502a7;

        public final static int x70 = 0x7f0502a8;

        public final static int x700 = 0x7f0502a9;

        public final static int x701 = 0x7f0502aa;

        public final static int x702 = 0x7f0502ab;

        public final static int x703 = 0x7f0502ac;

        public final static int x704 = 0x7f0502ad;

        public final static int x705 = 0x7f0502ae;

        public final static int x706 = 0x7f0502af;

        public final static int x707 = 0x7f0502b0;

        public final static int x708 = 0x7f0502b1;

        public final static int x709 = 0x7f0502b2;

        public final static int x71 = 0x7f0502b3;

        public final static int x710 = 0x7f0502b4;

        public final static int x711 = 0x7f0502b5;

        public final static int x712 = 0x7f0502b6;

        public final static int x713 = 0x7f0502b7;

        public final static int x714 = 0x7f0502b8;

        public final static int x715 = 0x7f0502b9;

        public final static int x716 = 0x7f0502ba;

        public final static int x717 = 0x7f0502bb;

        public final static int x718 = 0x7f0502bc;

        public final static int x719 = 0x7f0502bd;

        public final static int x72 = 0x7f0502be;

        public final static int x720 = 0x7f0502bf;

        public final static int x73 = 0x7f0502c0;

        public final static int x74 = 0x7f0502c1;

        public final static int x75 = 0x7f0502c2;

        public final static int x76 = 0x7f0502c3;

        public final static int x77 = 0x7f0502c4;

        public final static int x78 = 0x7f0502c5;

        public final static int x79 = 0x7f0502c6;

        public final static int x8 = 0x7f0502c7;

        public final static int x80 = 0x7f0502c8;

        public final static int x81 = 0x7f0502c9;

        public final static int x82 = 0x7f0502ca;

        public final static int x83 = 0x7f0502cb;

        public final static int x84 = 0x7f0502cc;

        public final static int x85 = 0x7f0502cd;

        public final static int x86 = 0x7f0502ce;

        public final static int x87 = 0x7f0502cf;

        public final static int x88 = 0x7f0502d0;

        public final static int x89 = 0x7f0502d1;

        public final static int x9 = 0x7f0502d2;

        public final static int x90 = 0x7f0502d3;

        public final static int x91 = 0x7f0502d4;

        public final static int x92 = 0x7f0502d5;

        public final static int x93 = 0x7f0502d6;

        public final static int x94 = 0x7f0502d7;

        public final static int x95 = 0x7f0502d8;

        public final static int x96 = 0x7f0502d9;

        public final static int x97 = 0x7f0502da;

        public final static int x98 = 0x7f0502db;

        public final static int x99 = 0x7f0502dc;

        public final static int y1 = 0x7f0502dd;

        public final static int y10 = 0x7f0502de;

        public final static int y100 = 0x7f0502df;

        public final static int y1000 = 0x7f0502e0;

        public final static int y1001 = 0x7f0502e1;

        public final static int y1002 = 0x7f0502e2;

        public final static int y1003 = 0x7f0502e3;

        public final static int y1004 = 0x7f0502e4;

        public final static int y1005 = 0x7f0502e5;

        public final static int y1006 = 0x7f0502e6;

        public final static int y1007 = 0x7f0502e7;

        public final static int y1008 = 0x7f0502e8;

        public final static int y1009 = 0x7f0502e9;

        public final static int y101 = 0x7f0502ea;

        public final static int y1010 = 0x7f0502eb;

        public final static int y1011 = 0x7f0502ec;

        public final static int y1012 = 0x7f0502ed;

        public final static int y1013 = 0x7f0502ee;

        public final static int y1014 = 0x7f0502ef;

        public final static int y1015 = 0x7f0502f0;

        public final static int y1016 = 0x7f0502f1;

        public final static int y1017 = 0x7f0502f2;

        public final static int y1018 = 0x7f0502f3;

        public final static int y1019 = 0x7f0502f4;

        public final static int y102 = 0x7f0502f5;

        public final static int y1020 = 0x7f0502f6;

        public final static int y1021 = 0x7f0502f7;

        public final static int y1022 = 0x7f0502f8;

        public final static int y1023 = 0x7f0502f9;

        public final static int y1024 = 0x7f0502fa;

        public final static int y1025 = 0x7f0502fb;

        public final static int y1026 = 0x7f0502fc;

        public final static int y1027 = 0x7f0502fd;

        public final static int y1028 = 0x7f0502fe;

        public final static int y1029 = 0x7f0502ff;

        public final static int y103 = 0x7f050300;

        public final static int y1030 = 0x7f050301;

        public final static int y1031 = 0x7f050302;

        public final static int y1032 = 0x7f050303;

        public final static int y1033 = 0x7f050304;

        public final static int y1034 = 0x7f050305;

        public final static int y1035 = 0x7f050306;

        public final static int y1036 = 0x7f050307;

        public final static int y1037 = 0x7f050308;

        public final static int y1038 = 0x7f050309;

        public final static int y1039 = 0x7f05030a;

        public final static int y104 = 0x7f05030b;

        public final static int y1040 = 0x7f05030c;

        public final static int y1041 = 0x7f05030d;

        public final static int y1042 = 0x7f05030e;

        public final static int y1043 = 0x7f05030f;

        public final static int y1044 = 0x7f050310;

        public final static int y1045 = 0x7f050311;

        public final static int y1046 = 0x7f050312;

        public final static int y1047 = 0x7f050313;

        public final static int y1048 = 0x7f050314;

        public final static int y1049 = 0x7f050315;

        public final static int y105 = 0x7f050316;

        public final static int y1050 = 0x7f050317;

        public final static int y1051 = 0x7f050318;

        public final static int y1052 = 0x7f050319;

        public final static int y1053 = 0x7f05031a;

        public final static int y1054 = 0x7f05031b;

        public final static int y1055 = 0x7f05031c;

        public final static int y1056 = 0x7f05031d;

        public final static int y1057 = 0x7f05031e;

        public final static int y1058 = 0x7f05031f;

        public final static int y1059 = 0x7f050320;

        public final static int y106 = 0x7f050321;

        public final static int y1060 = 0x7f050322;

        public final static int y1061 = 0x7f050323;

        public final static int y1062 = 0x7f050324;

        public final static int y1063 = 0x7f050325;

        public final static int y1064 = 0x7f050326;

        public final static int y1065 = 0x7f050327;

        public final static int y1066 = 0x7f050328;

        public final static int y1067 = 0x7f050329;

        public final static int y1068 = 0x7f05032a;

        public final static int y1069 = 0x7f05032b;

        public final static int y107 = 0x7f05032c;

        public final static int y1070 = 0x7f05032d;

        public final static int y1071 = 0x7f05032e;

        public final static int y1072 = 0x7f05032f;

        public final static int y1073 = 0x7f050330;

        public final static int y1074 = 0x7f050331;

        public final static int y1075 = 0x7f050332;

        public final static int y1076 = 0x7f050333;

        public final static int y1077 = 0x7f050334;

        public final static int y1078 = 0x7f050335;

        public final static int y1079 = 0x7f050336;

        public final static int y108 = 0x7f050337;

        public final static int y1080 = 0x7f050338;

        public final static int y1081 = 0x7f050339;

        public final static int y1082 = 0x7f05033a;

        public final static int y1083 = 0x7f05033b;

        public final static int y1084 = 0x7f05033c;

        public final static int y1085 = 0x7f05033d;

        public final static int y1086 = 0x7f05033e;

        public final static int y1087 = 0x7f05033f;

        public final static int y1088 = 0x7f050340;

        public final static int y1089 = 0x7f050341;

        public final static int y109 = 0x7f050342;

        public final static int y1090 = 0x7f050343;

        public final static int y1091 = 0x7f050344;

        public final static int y1092 = 0x7f050345;

        public final static int y1093 = 0x7f050346;

        public final static int y1094 = 0x7f050347;

        public final static int y1095 = 0x7f050348;

        public final static int y1096 = 0x7f050349;

        public final static int y1097 = 0x7f05034a;

        public final static int y1098 = 0x7f05034b;

        public final static int y1099 = 0x7f05034c;

        public final static int y11 = 0x7f05034d;

        public final static int y110 = 0x7f05034e;

        public final static int y1100 = 0x7f05034f;

        public final static int y1101 = 0x7f050350;

        public final static int y1102 = 0x7f050351;

        public final static int y1103 = 0x7f050352;

        public final static int y1104 = 0x7f050353;

        public final static int y1105 = 0x7f050354;

        public final static int y1106 = 0x7f050355;

        public final static int y1107 = 0x7f050356;

        public final static int y1108 = 0x7f050357;

        public final static int y1109 = 0x7f050358;

        public final static int y111 = 0x7f050359;

        public final static int y1110 = 0x7f05035a;

        public final static int y1111 = 0x7f05035b;

        public final static int y1112 = 0x7f05035c;

        public final static int y1113 = 0x7f05035d;

        public final static int y1114 = 0x7f05035e;

        public final static int y1115 = 0x7f05035f;

        public final static int y1116 = 0x7f050360;

        public final static int y1117 = 0x7f050361;

        public final static int y1118 = 0x7f050362;

        public final static int y1119 = 0x7f050363;

        public final static int y112 = 0x7f050364;

        public final static int y1120 = 0x7f050365;

        public final static int y1121 = 0x7f050366;

        public final static int y1122 = 0x7f050367;

        public final static int y1123 = 0x7f050368;

        public final static int y1124 = 0x7f050369;

        public final static int y1125 = 0x7f05036a;

        public final static int y1126 = 0x7f05036b;

        public final static int y1127 = 0x7f05036c;

        public final static int y1128 = 0x7f05036d;

        public final static int y1129 = 0x7f05036e;

        public final static int y113 = 0x7f05036f;

        public final static int y1130 = 0x7f050370;

        public final static int y1131 = 0x7f050371;

        public final static int y1132 = 0x7f050372;

        public final static int y1133 = 0x7f050373;

        public final static int y1134 = 0x7f050374;

        public final static int y1135 = 0x7f050375;

        public final static int y1136 = 0x7f050376;

        public final static int y1137 = 0x7f050377;

        public final static int y1138 = 0x7f050378;

        public final static int y1139 = 0x7f050379;

        public final static int y114 = 0x7f05037a;

        public final static int y1140 = 0x7f05037b;

        public final static int y1141 = 0x7f05037c;

        public final static int y1142 = 0x7f05037d;

        public final static int y1143 = 0x7f05037e;

        public final static int y1144 = 0x7f05037f;

        public final static int y1145 = 0x7f050380;

        public final static int y1146 = 0x7f050381;

        public final static int y1147 = 0x7f050382;

        public final static int y1148 = 0x7f050383;

        public final static int y1149 = 0x7f050384;

        public final static int y115 = 0x7f050385;

        public final static int y1150 = 0x7f050386;

        public final static int y1151 = 0x7f050387;

        public final static int y1152 = 0x7f050388;

        public final static int y1153 = 0x7f050389;

        public final static int y1154 = 0x7f05038a;

        public final static int y1155 = 0x7f05038b;

        public final static int y1156 = 0x7f05038c;

        public final static int y1157 = 0x7f05038d;

        public final static int y1158 = 0x7f05038e;

        public final static int y1159 = 0x7f05038f;

        public final static int y116 = 0x7f050390;

        public final static int y1160 = 0x7f050391;

        public final static int y1161 = 0x7f050392;

        public final static int y1162 = 0x7f050393;

        public final static int y1163 = 0x7f050394;

        public final static int y1164 = 0x7f050395;

        public final static int y1165 = 0x7f050396;

        public final static int y1166 = 0x7f050397;

        public final static int y1167 = 0x7f050398;

        public final static int y1168 = 0x7f050399;

        public final static int y1169 = 0x7f05039a;

        public final static int y117 = 0x7f05039b;

        public final static int y1170 = 0x7f05039c;

        public final static int y1171 = 0x7f05039d;

        public final static int y1172 = 0x7f05039e;

        public final static int y1173 = 0x7f05039f;

        public final static int y1174 = 0x7f0503a0;

        public final static int y1175 = 0x7f0503a1;

        public final static int y1176 = 0x7f0503a2;

        public final static int y1177 = 0x7f0503a3;

        public final static int y1178 = 0x7f0503a4;

        public final static int y1179 = 0x7f0503a5;

        public final static int y118 = 0x7f0503a6;

        public final static int y1180 = 0x7f0503a7;

        public final static int y1181 = 0x7f0503a8;

        public final static int y1182 = 0x7f0503a9;

        public final static int y1183 = 0x7f0503aa;

        public final static int y1184 = 0x7f0503ab;

        public final static int y1185 = 0x7f0503ac;

        public final static int y1186 = 0x7f0503ad;

        public final static int y1187 = 0x7f0503ae;

        public final static int y1188 = 0x7f0503af;

        public final static int y1189 = 0x7f0503b0;

        public final static int y119 = 0x7f0503b1;

        public final static int y1190 = 0x7f0503b2;

        public final static int y1191 = 0x7f0503b3;

        public final static int y1192 = 0x7f0503b4;

        public final static int y1193 = 0x7f0503b5;

        public final static int y1194 = 0x7f0503b6;

        public final static int y1195 = 0x7f0503b7;

        public final static int y1196 = 0x7f0503b8;

        public final static int y1197 = 0x7f0503b9;

        public final static int y1198 = 0x7f0503ba;

        public final static int y1199 = 0x7f0503bb;

        public final static int y12 = 0x7f0503bc;

        public final static int y120 = 0x7f0503bd;

        public final static int y1200 = 0x7f0503be;

        public final static int y1201 = 0x7f0503bf;

        public final static int y1202 = 0x7f0503c0;

        public final static int y1203 = 0x7f0503c1;

        public final static int y1204 = 0x7f0503c2;

        public final static int y1205 = 0x7f0503c3;

        public final static int y1206 = 0x7f0503c4;

        public final static int y1207 = 0x7f0503c5;

        public final static int y1208 = 0x7f0503c6;

        public final static int y1209 = 0x7f0503c7;

        public final static int y121 = 0x7f0503c8;

        public final static int y1210 = 0x7f0503c9;

        public final static int y1211 = 0x7f0503ca;

        public final static int y1212 = 0x7f0503cb;

        public final static int y1213 = 0x7f0503cc;

        public final static int y1214 = 0x7f0503cd;

        public final static int y1215 = 0x7f0503ce;

        public final static int y1216 = 0x7f0503cf;

        public final static int y1217 = 0x7f0503d0;

        public final static int y1218 = 0x7f0503d1;

        public final static int y1219 = 0x7f0503d2;

        public final static int y122 = 0x7f0503d3;

        public final static int y1220 = 0x7f0503d4;

        public final static int y1221 = 0x7f0503d5;

        public final static int y1222 = 0x7f0503d6;

        public final static int y1223 = 0x7f0503d7;

        public final static int y1224 = 0x7f0503d8;

        public final static int y1225 = 0x7f0503d9;

        public final static int y1226 = 0x7f0503da;

        public final static int y1227 = 0x7f0503db;

        public final static int y1228 = 0x7f0503dc;

        public final static int y1229 = 0x7f0503dd;

        public final static int y123 = 0x7f0503de;

        public final static int y1230 = 0x7f0503df;

        public final static int y1231 = 0x7f0503e0;

        public final static int y1232 = 0x7f0503e1;

        public final static int y1233 = 0x7f0503e2;

        public final static int y1234 = 0x7f0503e3;

        public final static int y1235 = 0x7f0503e4;

        public final static int y1236 = 0x7f0503e5;

        public final static int y1237 = 0x7f0503e6;

        public final static int y1238 = 0x7f0503e7;

        public final static int y1239 = 0x7f0503e8;

        public final static int y124 = 0x7f0503e9;

        public final static int y1240 = 0x7f0503ea;

        public final static int y1241 = 0x7f0503eb;

        public final static int y1242 = 0x7f0503ec;

        public final static int y1243 = 0x7f0503ed;

        public final static int y1244 = 0x7f0503ee;

        public final static int y1245 = 0x7f0503ef;

        public final static int y1246 = 0x7f0503f0;

        public final static int y1247 = 0x7f0503f1;

        public final static int y1248 = 0x7f0503f2;

        public final static int y1249 = 0x7f0503f3;

        public final static int y125 = 0x7f0503f4;

        public final static int y1250 = 0x7f0503f5;

        public final static int y1251 = 0x7f0503f6;

        public final static int y1252 = 0x7f0503f7;

        public final static int y1253 = 0x7f0503f8;

        public final static int y1254 = 0x7f0503f9;

        public final static int y1255 = 0x7f0503fa;

        public final static int y1256 = 0x7f0503fb;

        public final static int y1257 = 0x7f0503fc;

        public final static int y1258 = 0x7f0503fd;

        public final static int y1259 = 0x7f0503fe;

        public final static int y126 = 0x7f0503ff;

        public final static int y1260 = 0x7f050400;

        public final static int y1261 = 0x7f050401;

        public final static int y1262 = 0x7f050402;

        public final static int y1263 = 0x7f050403;

        public final static int y1264 = 0x7f050404;

        public final static int y1265 = 0x7f050405;

        public final static int y1266 = 0x7f050406;

        public final static int y1267 = 0x7f050407;

        public final static int y1268 = 0x7f050408;

        public final static int y1269 = 0x7f050409;

        public final static int y127 = 0x7f05040a;

        public final static int y1270 = 0x7f05040b;

        public final static int y1271 = 0x7f05040c;

        public final static int y1272 = 0x7f05040d;

        public final static int y1273 = 0x7f05040e;

        public final static int y1274 = 0x7f05040f;

        public final static int y1275 = 0x7f050410;

        public final static int y1276 = 0x7f050411;

        public final static int y1277 = 0x7f050412;

        public final static int y1278 = 0x7f050413;

        public final static int y1279 = 0x7f050414;

        public final static int y128 = 0x7f050415;

        public final static int y1280 = 0x7f050416;

        public final static int y1280_0 = 0x7f050417;

        public final static int y129 = 0x7f050418;

        public final static int y13 = 0x7f050419;

        public final static int y130 = 0x7f05041a;

        public final static int y131 = 0x7f05041b;

        public final static int y132 = 0x7f05041c;

        public final static int y133 = 0x7f05041d;

        public final static int y134 = 0x7f05041e;

        public final static int y135 = 0x7f05041f;

        public final static int y136 = 0x7f050420;

        public final static int y137 = 0x7f050421;

        public final static int y138 = 0x7f050422;

        public final static int y139 = 0x7f050423;

        public final static int y14 = 0x7f050424;

        public final static int y140 = 0x7f050425;

        public final static int y141 = 0x7f050426;

        public final static int y142 = 0x7f050427;

        public final static int y143 = 0x7f050428;

        public final static int y144 = 0x7f050429;

        public final static int y145 = 0x7f05042a;

        public final static int y146 = 0x7f05042b;

        public final static int y147 = 0x7f05042c;

        public final static int y148 = 0x7f05042d;

        public final static int y149 = 0x7f05042e;

        public final static int y15 = 0x7f05042f;

        public final static int y150 = 0x7f050430;

        public final static int y151 = 0x7f050431;

        public final static int y152 = 0x7f050432;

        public final static int y153 = 0x7f050433;

        public final static int y154 = 0x7f050434;

        public final static int y155 = 0x7f050435;

        public final static int y156 = 0x7f050436;

        public final static int y157 = 0x7f050437;

        public final static int y158 = 0x7f050438;

        public final static int y159 = 0x7f050439;

        public final static int y16 = 0x7f05043a;

        public final static int y160 = 0x7f05043b;

        public final static int y161 = 0x7f05043c;

        public final static int y162 = 0x7f05043d;

        public final static int y163 = 0x7f05043e;

        public final static int y164 = 0x7f05043f;

        public final static int y165 = 0x7f050440;

        public final static int y166 = 0x7f050441;

        public final static int y167 = 0x7f050442;

        public final static int y168 = 0x7f050443;

        public final static int y169 = 0x7f050444;

        public final static int y17 = 0x7f050445;

        public final static int y170 = 0x7f050446;

        public final static int y171 = 0x7f050447;

        public final static int y172 = 0x7f050448;

        public final static int y173 = 0x7f050449;

        public final static int y174 = 0x7f05044a;

        public final static int y175 = 0x7f05044b;

        public final static int y176 = 0x7f05044c;

        public final static int y177 = 0x7f05044d;

        public final static int y178 = 0x7f05044e;

        public final static int y179 = 0x7f05044f;

        public final static int y18 = 0x7f050450;

        public final static int y180 = 0x7f050451;

        public final static int y181 = 0x7f050452;

        public final static int y182 = 0x7f050453;

        public final static int y183 = 0x7f050454;

        public final static int y184 = 0x7f050455;

        public final static int y185 = 0x7f050456;

        public final static int y186 = 0x7f050457;

        public final static int y187 = 0x7f050458;

        public final static int y188 = 0x7f050459;

        public final static int y189 = 0x7f05045a;

        public final static int y19 = 0x7f05045b;

        public final static int y190 = 0x7f05045c;

        public final static int y191 = 0x7f05045d;

        public final static int y192 = 0x7f05045e;

        public final static int y193 = 0x7f05045f;

        public final static int y194 = 0x7f050460;

        public final static int y195 = 0x7f050461;

        public final static int y196 = 0x7f050462;

        public final static int y197 = 0x7f050463;

        public final static int y198 = 0x7f050464;

        public final static int y199 = 0x7f050465;

        public final static int y2 = 0x7f050466;

        public final static int y20 = 0x7f050467;

        public final static int y200 = 0x7f050468;

        public final static int y201 = 0x7f050469;

        public final static int y202 = 0x7f05046a;

        public final static int y203 = 0x7f05046b;

        public final static int y204 = 0x7f05046c;

        public final static int y205 = 0x7f05046d;

        public final static int y206 = 0x7f05046e;

        public final static int y207 = 0x7f05046f;

        public final static int y208 = 0x7f050470;

        public final static int y209 = 0x7f050471;

        public final static int y21 = 0x7f050472;

        public final static int y210 = 0x7f050473;

        public final static int y211 = 0x7f050474;

        public final static int y212 = 0x7f050475;

        public final static int y213 = 0x7f050476;

        public final static int y214 = 0x7f050477;

        public final static int y215 = 0x7f050478;

        public final static int y216 = 0x7f050479;

        public final static int y217 = 0x7f05047a;

        public final static int y218 = 0x7f05047b;

        public final static int y219 = 0x7f05047c;

        public final static int y22 = 0x7f05047d;

        public final static int y220 = 0x7f05047e;

        public final static int y221 = 0x7f05047f;

        public final static int y222 = 0x7f050480;

        public final static int y223 = 0x7f050481;

        public final static int y224 = 0x7f050482;

        public final static int y225 = 0x7f050483;

        public final static int y226 = 0x7f050484;

        public final static int y227 = 0x7f050485;

        public final static int y228 = 0x7f050486;

        public final static int y229 = 0x7f050487;

        public final static int y23 = 0x7f050488;

        public final static int y230 = 0x7f050489;

        public final static int y231 = 0x7f05048a;

        public final static int y232 = 0x7f05048b;

        public final static int y233 = 0x7f05048c;

        public final static int y234 = 0x7f05048d;

        public final static int y235 = 0x7f05048e;

        public final static int y236 = 0x7f05048f;

        public final static int y237 = 0x7f050490;

        public final static int y238 = 0x7f050491;

        public final static int y239 = 0x7f050492;

        public final static int y24 = 0x7f050493;

        public final static int y240 = 0x7f050494;

        public final static int y241 = 0x7f050495;

        public final static int y242 = 0x7f050496;

        public final static int y243 = 0x7f050497;

        public final static int y244 = 0x7f050498;

        public final static int y245 = 0x7f050499;

        public final static int y246 = 0x7f05049a;

        public final static int y247 = 0x7f05049b;

        public final static int y248 = 0x7f05049c;

        public final static int y249 = 0x7f05049d;

        public final static int y25 = 0x7f05049e;

        public final static int y250 = 0x7f05049f;

        public final static int y251 = 0x7f0504a0;

        public final static int y252 = 0x7f0504a1;

        public final static int y253 = 0x7f0504a2;

        public final static int y254 = 0x7f0504a3;

        public final static int y255 = 0x7f0504a4;

        public final static int y256 = 0x7f0504a5;

        public final static int y257 = 0x7f0504a6;

        public final static int y258 = 0x7f0504a7;

        public final static int y259 = 0x7f0504a8;

        public final static int y26 = 0x7f0504a9;

        public final static int y260 = 0x7f0504aa;

        public final static int y261 = 0x7f0504ab;

        public final static int y262 = 0x7f0504ac;

        public final static int y263 = 0x7f0504ad;

        public final static int y264 = 0x7f0504ae;

        public final static int y265 = 0x7f0504af;

        public final static int y266 = 0x7f0504b0;

        public final static int y267 = 0x7f0504b1;

        public final static int y268 = 0x7f0504b2;

        public final static int y269 = 0x7f0504b3;

        public final static int y27 = 0x7f0504b4;

        public final static int y270 = 0x7f0504b5;

        public final static int y271 = 0x7f0504b6;

        public final static int y272 = 0x7f0504b7;

        public final static int y273 = 0x7f0504b8;

        public final static int y274 = 0x7f0504b9;

        public final static int y275 = 0x7f0504ba;

        public final static int y276 = 0x7f0504bb;

        public final static int y277 = 0x7f0504bc;

        public final static int y278 = 0x7f0504bd;

        public final static int y279 = 0x7f0504be;

        public final static int y28 = 0x7f0504bf;

        public final static int y280 = 0x7f0504c0;

        public final static int y281 = 0x7f0504c1;

        public final static int y282 = 0x7f0504c2;

        public final static int y283 = 0x7f0504c3;

        public final static int y284 = 0x7f0504c4;

        public final static int y285 = 0x7f0504c5;

        public final static int y286 = 0x7f0504c6;

        public final static int y287 = 0x7f0504c7;

        public final static int y288 = 0x7f0504c8;

        public final static int y289 = 0x7f0504c9;

        public final static int y29 = 0x7f0504ca;

        public final static int y290 = 0x7f0504cb;

        public final static int y291 = 0x7f0504cc;

        public final static int y292 = 0x7f0504cd;

        public final static int y293 = 0x7f0504ce;

        public final static int y294 = 0x7f0504cf;

        public final static int y295 = 0x7f0504d0;

        public final static int y296 = 0x7f0504d1;

        public final static int y297 = 0x7f0504d2;

        public final static int y298 = 0x7f0504d3;

        public final static int y299 = 0x7f0504d4;

        public final static int y3 = 0x7f0504d5;

        public final static int y30 = 0x7f0504d6;

        public final static int y300 = 0x7f0504d7;

        public final static int y301 = 0x7f0504d8;

        public final static int y302 = 0x7f0504d9;

        public final static int y303 = 0x7f0504da;

        public final static int y304 = 0x7f0504db;

        public final static int y305 = 0x7f0504dc;

        public final static int y306 = 0x7f0504dd;

        public final static int y307 = 0x7f0504de;

        public final static int y308 = 0x7f0504df;

        public final static int y309 = 0x7f0504e0;

        public final static int y31 = 0x7f0504e1;

        public final static int y310 = 0x7f0504e2;

        public final static int y311 = 0x7f0504e3;

        public final static int y312 = 0x7f0504e4;

        public final static int y313 = 0x7f0504e5;

        public final static int y314 = 0x7f0504e6;

        public final static int y315 = 0x7f0504e7;

        public final static int y316 = 0x7f0504e8;

        public final static int y317 = 0x7f0504e9;

        public final static int y318 = 0x7f0504ea;

        public final static int y319 = 0x7f0504eb;

        public final static int y32 = 0x7f0504ec;

        public final static int y320 = 0x7f0504ed;

        public final static int y321 = 0x7f0504ee;

        public final static int y322 = 0x7f0504ef;

        public final static int y323 = 0x7f0504f0;

        public final static int y324 = 0x7f0504f1;

        public final static int y325 = 0x7f0504f2;

        public final static int y326 = 0x7f0504f3;

        public final static int y327 = 0x7f0504f4;

        public final static int y328 = 0x7f0504f5;

        public final static int y329 = 0x7f0504f6;

        public final static int y33 = 0x7f0504f7;

        public final static int y330 = 0x7f0504f8;

        public final static int y331 = 0x7f0504f9;

        public final static int y332 = 0x7f0504fa;

        public final static int y333 = 0x7f0504fb;

        public final static int y334 = 0x7f0504fc;

        public final static int y335 = 0x7f0504fd;

        public final static int y336 = 0x7f0504fe;

        public final static int y337 = 0x7f0504ff;

        public final static int y338 = 0x7f050500;

        public final static int y339 = 0x7f050501;

        public final static int y34 = 0x7f050502;

        public final static int y340 = 0x7f050503;

        public final static int y341 = 0x7f050504;

        public final static int y342 = 0x7f050505;

        public final static int y343 = 0x7f050506;

        public final static int y344 = 0x7f050507;

        public final static int y345 = 0x7f050508;

        public final static int y346 = 0x7f050509;

        public final static int y347 = 0x7f05050a;

        public final static int y348 = 0x7f05050b;

        public final static int y349 = 0x7f05050c;

        public final static int y35 = 0x7f05050d;

        public final static int y350 = 0x7f05050e;

        public final static int y351 = 0x7f05050f;

        public final static int y352 = 0x7f050510;

        public final static int y353 = 0x7f050511;

        public final static int y354 = 0x7f050512;

        public final static int y355 = 0x7f050513;

        public final static int y356 = 0x7f050514;

        public final static int y357 = 0x7f050515;

        public final static int y358 = 0x7f050516;

        public final static int y359 = 0x7f050517;

        public final static int y36 = 0x7f050518;

        public final static int y360 = 0x7f050519;

        public final static int y361 = 0x7f05051a;

        public final static int y362 = 0x7f05051b;

        public final static int y363 = 0x7f05051c;

        public final static int y364 = 0x7f05051d;

        public final static int y365 = 0x7f05051e;

        public final static int y366 = 0x7f05051f;

        public final static int y367 = 0x7f050520;

        public final static int y368 = 0x7f050521;

        public final static int y369 = 0x7f050522;

        public final static int y37 = 0x7f050523;

        public final static int y370 = 0x7f050524;

        public final static int y371 = 0x7f050525;

        public final static int y372 = 0x7f050526;

        public final static int y373 = 0x7f050527;

        public final static int y374 = 0x7f050528;

        public final static int y375 = 0x7f050529;

        public final static int y376 = 0x7f05052a;

        public final static int y377 = 0x7f05052b;

        public final static int y378 = 0x7f05052c;

        public final static int y379 = 0x7f05052d;

        public final static int y38 = 0x7f05052e;

        public final static int y380 = 0x7f05052f;

        public final static int y381 = 0x7f050530;

        public final static int y382 = 0x7f050531;

        public final static int y383 = 0x7f050532;

        public final static int y384 = 0x7f050533;

        public final static int y385 = 0x7f050534;

        public final static int y386 = 0x7f050535;

        public final static int y387 = 0x7f050536;

        public final static int y388 = 0x7f050537;

        public final static int y389 = 0x7f050538;

        public final static int y39 = 0x7f050539;

        public final static int y390 = 0x7f05053a;

        public final static int y391 = 0x7f05053b;

        public final static int y392 = 0x7f05053c;

        public final static int y393 = 0x7f05053d;

        public final static int y394 = 0x7f05053e;

        public final static int y395 = 0x7f05053f;

        public final static int y396 = 0x7f050540;

        public final static int y397 = 0x7f050541;

        public final static int y398 = 0x7f050542;

        public final static int y399 = 0x7f050543;

        public final static int y4 = 0x7f050544;

        public final static int y40 = 0x7f050545;

        public final static int y400 = 0x7f050546;

        public final static int y401 = 0x7f050547;

        public final static int y402 = 0x7f050548;

        public final static int y403 = 0x7f050549;

        public final static int y404 = 0x7f05054a;

        public final static int y405 = 0x7f05054b;

        public final static int y406 = 0x7f05054c;

        public final static int y407 = 0x7f05054d;

        public final static int y408 = 0x7f05054e;

        public final static int y409 = 0x7f05054f;

        public final static int y41 = 0x7f050550;

        public final static int y410 = 0x7f050551;

        public final static int y411 = 0x7f050552;

        public final static int y412 = 0x7f050553;

        public final static int y413 = 0x7f050554;

        public final static int y414 = 0x7f050555;

        public final static int y415 = 0x7f050556;

        public final static int y416 = 0x7f050557;

        public final static int y417 = 0x7f050558;

        public final static int y418 = 0x7f050559;

        public final static int y419 = 0x7f05055a;

        public final static int y42 = 0x7f05055b;

        public final static int y420 = 0x7f05055c;

        public final static int y421 = 0x7f05055d;

        public final static int y422 = 0x7f05055e;

        public final static int y423 = 0x7f05055f;

        public final static int y424 = 0x7f050560;

        public final static int y425 = 0x7f050561;

        public final static int y426 = 0x7f050562;

        public final static int y427 = 0x7f050563;

        public final static int y428 = 0x7f050564;

        public final static int y429 = 0x7f050565;

        public final static int y43 = 0x7f050566;

        public final static int y430 = 0x7f050567;

        public final static int y431 = 0x7f050568;

        public final static int y432 = 0x7f050569;

        public final static int y433 = 0x7f05056a;

        public final static int y434 = 0x7f05056b;

        public final static int y435 = 0x7f05056c;

        public final static int y436 = 0x7f05056d;

        public final static int y437 = 0x7f05056e;

        public final static int y438 = 0x7f05056f;

        public final static int y439 = 0x7f050570;

        public final static int y44 = 0x7f050571;

        public final static int y440 = 0x7f050572;

        public final static int y441 = 0x7f050573;

        public final static int y442 = 0x7f050574;

        public final static int y443 = 0x7f050575;

        public final static int y444 = 0x7f050576;

        public final static int y445 = 0x7f050577;

        public final static int y446 = 0x7f050578;

        public final static int y447 = 0x7f050579;

        public final static int y448 = 0x7f05057a;

        public final static int y449 = 0x7f05057b;

        public final static int y45 = 0x7f05057c;

        public final static int y450 = 0x7f05057d;

        public final static int y451 = 0x7f05057e;

        public final static int y452 = 0x7f05057f;

        public final static int y453 = 0x7f050580;

        public final static int y454 = 0x7f050581;

        public final static int y455 = 0x7f050582;

        public final static int y456 = 0x7f050583;

        public final static int y457 = 0x7f050584;

        public final static int y458 = 0x7f050585;

        public final static int y459 = 0x7f050586;

        public final static int y46 = 0x7f050587;

        public final static int y460 = 0x7f050588;

        public final static int y461 = 0x7f050589;

        public final static int y462 = 0x7f05058a;

        public final static int y463 = 0x7f05058b;

        public final static int y464 = 0x7f05058c;

        public final static int y465 = 0x7f05058d;

        public final static int y466 = 0x7f05058e;

        public final static int y467 = 0x7f05058f;

        public final static int y468 = 0x7f050590;

        public final static int y469 = 0x7f050591;

        public final static int y47 = 0x7f050592;

        public final static int y470 = 0x7f050593;

        public final static int y471 = 0x7f050594;

        public final static int y472 = 0x7f050595;

        public final static int y473 = 0x7f050596;

        public final static int y474 = 0x7f050597;

        public final static int y475 = 0x7f050598;

        public final static int y476 = 0x7f050599;

        public final static int y477 = 0x7f05059a;

        public final static int y478 = 0x7f05059b;

        public final static int y479 = 0x7f05059c;

        public final static int y48 = 0x7f05059d;

        public final static int y480 = 0x7f05059e;

        public final static int y481 = 0x7f05059f;

        public final static int y482 = 0x7f0505a0;

        public final static int y483 = 0x7f0505a1;

        public final static int y484 = 0x7f0505a2;

        public final static int y485 = 0x7f0505a3;

        public final static int y486 = 0x7f0505a4;

        public final static int y487 = 0x7f0505a5;

        public final static int y488 = 0x7f0505a6;

        public final static int y489 = 0x7f0505a7;

        public final static int y49 = 0x7f0505a8;

        public final static int y490 = 0x7f0505a9;

        public final static int y491 = 0x7f0505aa;

        public final static int y492 = 0x7f0505ab;

        public final static int y493 = 0x7f0505ac;

        public final static int y494 = 0x7f0505ad;

        public final static int y495 = 0x7f0505ae;

        public final static int y496 = 0x7f0505af;

        public final static int y497 = 0x7f0505b0;

        public final static int y498 = 0x7f0505b1;

        public final static int y499 = 0x7f0505b2;

        public final static int y5 = 0x7f0505b3;

        public final static int y50 = 0x7f0505b4;

        public final static int y500 = 0x7f0505b5;

        public final static int y501 = 0x7f0505b6;

        public final static int y502 = 0x7f0505b7;

        public final static int y503 = 0x7f0505b8;

        public final static int y504 = 0x7f0505b9;

        public final static int y505 = 0x7f0505ba;

        public final static int y506 = 0x7f0505bb;

        public final static int y507 = 0x7f0505bc;

        public final static int y508 = 0x7f0505bd;

        public final static int y509 = 0x7f0505be;

        public final static int y51 = 0x7f0505bf;

        public final static int y510 = 0x7f0505c0;

        public final static int y511 = 0x7f0505c1;

        public final static int y512 = 0x7f0505c2;

        public final static int y513 = 0x7f0505c3;

        public final static int y514 = 0x7f0505c4;

        public final static int y515 = 0x7f0505c5;

        public final static int y516 = 0x7f0505c6;

        public final static int y517 = 0x7f0505c7;

        public final static int y518 = 0x7f0505c8;

        public final static int y519 = 0x7f0505c9;

        public final static int y52 = 0x7f0505ca;

        public final static int y520 = 0x7f0505cb;

        public final static int y521 = 0x7f0505cc;

        public final static int y522 = 0x7f0505cd;

        public final static int y523 = 0x7f0505ce;

        public final static int y524 = 0x7f0505cf;

        public final static int y525 = 0x7f0505d0;

        public final static int y526 = 0x7f0505d1;

        public final static int y527 = 0x7f0505d2;

        public final static int y528 = 0x7f0505d3;

        public final static int y529 = 0x7f0505d4;

        public final static int y53 = 0x7f0505d5;

        public final static int y530 = 0x7f0505d6;

        public final static int y531 = 0x7f0505d7;

        public final static int y532 = 0x7f0505d8;

        public final static int y533 = 0x7f0505d9;

        public final static int y534 = 0x7f0505da;

        public final static int y535 = 0x7f0505db;

        public final static int y536 = 0x7f0505dc;

        public final static int y537 = 0x7f0505dd;

        public final static int y538 = 0x7f0505de;

        public final static int y539 = 0x7f0505df;

        public final static int y54 = 0x7f0505e0;

        public final static int y540 = 0x7f0505e1;

        public final static int y541 = 0x7f0505e2;

        public final static int y542 = 0x7f0505e3;

        public final static int y543 = 0x7f0505e4;

        public final static int y544 = 0x7f0505e5;

        public final static int y545 = 0x7f0505e6;

        public final static int y546 = 0x7f0505e7;

        public final static int y547 = 0x7f0505e8;

        public final static int y548 = 0x7f0505e9;

        public final static int y549 = 0x7f0505ea;

        public final static int y55 = 0x7f0505eb;

        public final static int y550 = 0x7f0505ec;

        public final static int y551 = 0x7f0505ed;

        public final static int y552 = 0x7f0505ee;

        public final static int y553 = 0x7f0505ef;

        public final static int y554 = 0x7f0505f0;

        public final static int y555 = 0x7f0505f1;

        public final static int y556 = 0x7f0505f2;

        public final static int y557 = 0x7f0505f3;

        public final static int y558 = 0x7f0505f4;

        public final static int y559 = 0x7f0505f5;

        public final static int y56 = 0x7f0505f6;

        public final static int y560 = 0x7f0505f7;

        public final static int y561 = 0x7f0505f8;

        public final static int y562 = 0x7f0505f9;

        public final static int y563 = 0x7f0505fa;

        public final static int y564 = 0x7f0505fb;

        public final static int y565 = 0x7f0505fc;

        public final static int y566 = 0x7f0505fd;

        public final static int y567 = 0x7f0505fe;

        public final static int y568 = 0x7f0505ff;

        public final static int y569 = 0x7f050600;

        public final static int y57 = 0x7f050601;

        public final static int y570 = 0x7f050602;

        public final static int y571 = 0x7f050603;

        public final static int y572 = 0x7f050604;

        public final static int y573 = 0x7f050605;

        public final static int y574 = 0x7f050606;

        public final static int y575 = 0x7f050607;

        public final static int y576 = 0x7f050608;

        public final static int y577 = 0x7f050609;

        public final static int y578 = 0x7f05060a;

        public final static int y579 = 0x7f05060b;

        public final static int y58 = 0x7f05060c;

        public final static int y580 = 0x7f05060d;

        public final static int y581 = 0x7f05060e;

        public final static int y582 = 0x7f05060f;

        public final static int y583 = 0x7f050610;

        public final static int y584 = 0x7f050611;

        public final static int y585 = 0x7f050612;

        public final static int y586 = 0x7f050613;

        public final static int y587 = 0x7f050614;

        public final static int y588 = 0x7f050615;

        public final static int y589 = 0x7f050616;

        public final static int y59 = 0x7f050617;

        public final static int y590 = 0x7f050618;

        public final static int y591 = 0x7f050619;

        public final static int y592 = 0x7f05061a;

        public final static int y593 = 0x7f05061b;

        public final static int y594 = 0x7f05061c;

        public final static int y595 = 0x7f05061d;

        public final static int y596 = 0x7f05061e;

        public final static int y597 = 0x7f05061f;

        public final static int y598 = 0x7f050620;

        public final static int y599 = 0x7f050621;

        public final static int y6 = 0x7f050622;

        public final static int y60 = 0x7f050623;

        public final static int y600 = 0x7f050624;

        public final static int y601 = 0x7f050625;

        public final static int y602 = 0x7f050626;

        public final static int y603 = 0x7f050627;

        public final static int y604 = 0x7f050628;

        public final static int y605 = 0x7f050629;

        public final static int y606 = 0x7f05062a;

        public final static int y607 = 0x7f05062b;

        public final static int y608 = 0x7f05062c;

        public final static int y609 = 0x7f05062d;

        public final static int y61 = 0x7f05062e;

        public final static int y610 = 0x7f05062f;

        public final static int y611 = 0x7f050630;

        public final static int y612 = 0x7f050631;

        public final static int y613 = 0x7f050632;

        public final static int y614 = 0x7f050633;

        public final static int y615 = 0x7f050634;

        public final static int y616 = 0x7f050635;

        public final static int y617 = 0x7f050636;

        public final static int y618 = 0x7f050637;

        public final static int y619 = 0x7f050638;

        public final static int y62 = 0x7f050639;

        public final static int y620 = 0x7f05063a;

        public final static int y621 = 0x7f05063b;

        public final static int y622 = 0x7f05063c;

        public final static int y623 = 0x7f05063d;

        public final static int y624 = 0x7f05063e;

        public final static int y625 = 0x7f05063f;

        public final static int y626 = 0x7f050640;

        public final static int y627 = 0x7f050641;

        public final static int y628 = 0x7f050642;

        public final static int y629 = 0x7f050643;

        public final static int y63 = 0x7f050644;

        public final static int y630 = 0x7f050645;

        public final static int y631 = 0x7f050646;

        public final static int y632 = 0x7f050647;

        public final static int y633 = 0x7f050648;

        public final static int y634 = 0x7f050649;

        public final static int y635 = 0x7f05064a;

        public final static int y636 = 0x7f05064b;

        public final static int y637 = 0x7f05064c;

        public final static int y638 = 0x7f05064d;

        public final static int y639 = 0x7f05064e;

        public final static int y64 = 0x7f05064f;

        public final static int y640 = 0x7f050650;

        public final static int y641 = 0x7f050651;

        public final static int y642 = 0x7f050652;

        public final static int y643 = 0x7f050653;

        public final static int y644 = 0x7f050654;

        public final static int y645 = 0x7f050655;

        public final static int y646 = 0x7f050656;

        public final static int y647 = 0x7f050657;

        public final static int y648 = 0x7f050658;

        public final static int y649 = 0x7f050659;

        public final static int y65 = 0x7f05065a;

        public final static int y650 = 0x7f05065b;

        public final static int y651 = 0x7f05065c;

        public final static int y652 = 0x7f05065d;

        public final static int y653 = 0x7f05065e;

        public final static int y654 = 0x7f05065f;

        public final static int y655 = 0x7f050660;

        public final static int y656 = 0x7f050661;

        public final static int y657 = 0x7f050662;

        public final static int y658 = 0x7f050663;

        public final static int y659 = 0x7f050664;

        public final static int y66 = 0x7f050665;

        public final static int y660 = 0x7f050666;

        public final static int y661 = 0x7f050667;

        public final static int y662 = 0x7f050668;

        public final static int y663 = 0x7f050669;

        public final static int y664 = 0x7f05066a;

        public final static int y665 = 0x7f05066b;

        public final static int y666 = 0x7f05066c;

        public final static int y667 = 0x7f05066d;

        public final static int y668 = 0x7f05066e;

        public final static int y669 = 0x7f05066f;

        public final static int y67 = 0x7f050670;

        public final static int y670 = 0x7f050671;

        public final static int y671 = 0x7f050672;

        public final static int y672 = 0x7f050673;

        public final static int y673 = 0x7f050674;

        public final static int y674 = 0x7f050675;

        public final static int y675 = 0x7f050676;

        public final static int y676 = 0x7f050677;

        public final static int y677 = 0x7f050678;

        public final static int y678 = 0x7f050679;

        public final static int y679 = 0x7f05067a;

        public final static int y68 = 0x7f05067b;

        public final static int y680 = 0x7f05067c;

        public final static int y681 = 0x7f05067d;

        public final static int y682 = 0x7f05067e;

        public final static int y683 = 0x7f05067f;

        public final static int y684 = 0x7f050680;

        public final static int y685 = 0x7f050681;

        public final static int y686 = 0x7f050682;

        public final static int y687 = 0x7f050683;

        public final static int y688 = 0x7f050684;

        public final static int y689 = 0x7f050685;

        public final static int y69 = 0x7f050686;

        public final static int y690 = 0x7f050687;

        public final static int y691 = 0x7f050688;

        public final static int y692 = 0x7f050689;

        public final static int y693 = 0x7f05068a;

        public final static int y694 = 0x7f05068b;

        public final static int y695 = 0x7f05068c;

        public final static int y696 = 0x7f05068d;

        public final static int y697 = 0x7f05068e;

        public final static int y698 = 0x7f05068f;

        public final static int y699 = 0x7f050690;

        public final static int y7 = 0x7f050691;

        public final static int y70 = 0x7f050692;

        public final static int y700 = 0x7f050693;

        public final static int y701 = 0x7f050694;

        public final static int y702 = 0x7f050695;

        public final static int y703 = 0x7f050696;

        public final static int y704 = 0x7f050697;

        public final static int y705 = 0x7f050698;

        public final static int y706 = 0x7f050699;

        public final static int y707 = 0x7f05069a;

        public final static int y708 = 0x7f05069b;

        public final static int y709 = 0x7f05069c;

        public final static int y71 = 0x7f05069d;

        public final static int y710 = 0x7f05069e;

        public final static int y711 = 0x7f05069f;

        public final static int y712 = 0x7f0506a0;

        public final static int y713 = 0x7f0506a1;

        public final static int y714 = 0x7f0506a2;

        public final static int y715 = 0x7f0506a3;

        public final static int y716 = 0x7f0506a4;

        public final static int y717 = 0x7f0506a5;

        public final static int y718 = 0x7f0506a6;

        public final static int y719 = 0x7f0506a7;

        public final static int y72 = 0x7f0506a8;

        public final static int y720 = 0x7f0506a9;

        public final static int y721 = 0x7f0506aa;

        public final static int y722 = 0x7f0506ab;

        public final static int y723 = 0x7f0506ac;

        public final static int y724 = 0x7f0506ad;

        public final static int y725 = 0x7f0506ae;

        public final static int y726 = 0x7f0506af;

        public final static int y727 = 0x7f0506b0;

        public final static int y728 = 0x7f0506b1;

        public final static int y729 = 0x7f0506b2;

        public final static int y73 = 0x7f0506b3;

        public final static int y730 = 0x7f0506b4;

        public final static int y731 = 0x7f0506b5;

        public final static int y732 = 0x7f0506b6;

        public final static int y733 = 0x7f0506b7;

        public final static int y734 = 0x7f0506b8;

        public final static int y735 = 0x7f0506b9;

        public final static int y736 = 0x7f0506ba;

        public final static int y737 = 0x7f0506bb;

        public final static int y738 = 0x7f0506bc;

        public final static int y739 = 0x7f0506bd;

        public final static int y74 = 0x7f0506be;

        public final static int y740 = 0x7f0506bf;

        public final static int y741 = 0x7f0506c0;

        public final static int y742 = 0x7f0506c1;

        public final static int y743 = 0x7f0506c2;

        public final static int y744 = 0x7f0506c3;

        public final static int y745 = 0x7f0506c4;

        public final static int y746 = 0x7f0506c5;

        public final static int y747 = 0x7f0506c6;

        public final static int y748 = 0x7f0506c7;

        public final static int y749 = 0x7f0506c8;

        public final static int y75 = 0x7f0506c9;

        public final static int y750 = 0x7f0506ca;

        public final static int y751 = 0x7f0506cb;

        public final static int y752 = 0x7f0506cc;

        public final static int y753 = 0x7f0506cd;

        public final static int y754 = 0x7f0506ce;

        public final static int y755 = 0x7f0506cf;

        public final static int y756 = 0x7f0506d0;

        public final static int y757 = 0x7f0506d1;

        public final static int y758 = 0x7f0506d2;

        public final static int y759 = 0x7f0506d3;

        public final static int y76 = 0x7f0506d4;

        public final static int y760 = 0x7f0506d5;

        public final static int y761 = 0x7f0506d6;

        public final static int y762 = 0x7f0506d7;

        public final static int y763 = 0x7f0506d8;

        public final static int y764 = 0x7f0506d9;

        public final static int y765 = 0x7f0506da;

        public final static int y766 = 0x7f0506db;

        public final static int y767 = 0x7f0506dc;

        public final static int y768 = 0x7f0506dd;

        public final static int y769 = 0x7f0506de;

        public final static int y77 = 0x7f0506df;

        public final static int y770 = 0x7f0506e0;

        public final static int y771 = 0x7f0506e1;

        public final static int y772 = 0x7f0506e2;

        public final static int y773 = 0x7f0506e3;

        public final static int y774 = 0x7f0506e4;

        public final static int y775 = 0x7f0506e5;

        public final static int y776 = 0x7f0506e6;

        public final static int y777 = 0x7f0506e7;

        public final static int y778 = 0x7f0506e8;

        public final static int y779 = 0x7f0506e9;

        public final static int y78 = 0x7f0506ea;

        public final static int y780 = 0x7f0506eb;

        public final static int y781 = 0x7f0506ec;

        public final static int y782 = 0x7f0506ed;

        public final static int y783 = 0x7f0506ee;

        public final static int y784 = 0x7f0506ef;

        public final static int y785 = 0x7f0506f0;

        public final static int y786 = 0x7f0506f1;

        public final static int y787 = 0x7f0506f2;

        public final static int y788 = 0x7f0506f3;

        public final static int y789 = 0x7f0506f4;

        public final static int y79 = 0x7f0506f5;

        public final static int y790 = 0x7f0506f6;

        public final static int y791 = 0x7f0506f7;

        public final static int y792 = 0x7f0506f8;

        public final static int y793 = 0x7f0506f9;

        public final static int y794 = 0x7f0506fa;

        public final static int y795 = 0x7f0506fb;

        public final static int y796 = 0x7f0506fc;

        public final static int y797 = 0x7f0506fd;

        public final static int y798 = 0x7f0506fe;

        public final static int y799 = 0x7f0506ff;

        public final static int y8 = 0x7f050700;

        public final static int y80 = 0x7f050701;

        public final static int y800 = 0x7f050702;

        public final static int y801 = 0x7f050703;

        public final static int y802 = 0x7f050704;

        public final static int y803 = 0x7f050705;

        public final static int y804 = 0x7f050706;

        public final static int y805 = 0x7f050707;

        public final static int y806 = 0x7f050708;

        public final static int y807 = 0x7f050709;

        public final static int y808 = 0x7f05070a;

        public final static int y809 = 0x7f05070b;

        public final static int y81 = 0x7f05070c;

        public final static int y810 = 0x7f05070d;

        public final static int y811 = 0x7f05070e;

        public final static int y812 = 0x7f05070f;

        public final static int y813 = 0x7f050710;

        public final static int y814 = 0x7f050711;

        public final static int y815 = 0x7f050712;

        public final static int y816 = 0x7f050713;

        public final static int y817 = 0x7f050714;

        public final static int y818 = 0x7f050715;

        public final static int y819 = 0x7f050716;

        public final static int y82 = 0x7f050717;

        public final static int y820 = 0x7f050718;

        public final static int y821 = 0x7f050719;

        public final static int y822 = 0x7f05071a;

        public final static int y823 = 0x7f05071b;

        public final static int y824 = 0x7f05071c;

        public final static int y825 = 0x7f05071d;

        public final static int y826 = 0x7f05071e;

        public final static int y827 = 0x7f05071f;

        public final static int y828 = 0x7f050720;

        public final static int y829 = 0x7f050721;

        public final static int y83 = 0x7f050722;

        public final static int y830 = 0x7f050723;

        public final static int y831 = 0x7f050724;

        public final static int y832 = 0x7f050725;

        public final static int y833 = 0x7f050726;

        public final static int y834 = 0x7f050727;

        public final static int y835 = 0x7f050728;

        public final static int y836 = 0x7f050729;

        public final static int y837 = 0x7f05072a;

        public final static int y838 = 0x7f05072b;

        public final static int y839 = 0x7f05072c;

        public final static int y84 = 0x7f05072d;

        public final static int y840 = 0x7f05072e;

        public final static int y841 = 0x7f05072f;

        public final static int y842 = 0x7f050730;

        public final static int y843 = 0x7f050731;

        public final static int y844 = 0x7f050732;

        public final static int y845 = 0x7f050733;

        public final static int y846 = 0x7f050734;

        public final static int y847 = 0x7f050735;

        public final static int y848 = 0x7f050736;

        public final static int y849 = 0x7f050737;

        public final static int y85 = 0x7f050738;

        public final static int y850 = 0x7f050739;

        public final static int y851 = 0x7f05073a;

        public final static int y852 = 0x7f05073b;

        public final static int y853 = 0x7f05073c;

        public final static int y854 = 0x7f05073d;

        public final static int y855 = 0x7f05073e;

        public final static int y856 = 0x7f05073f;

        public final static int y857 = 0x7f050740;

        public final static int y858 = 0x7f050741;

        public final static int y859 = 0x7f050742;

        public final static int y86 = 0x7f050743;

        public final static int y860 = 0x7f050744;

        public final static int y861 = 0x7f050745;

        public final static int y862 = 0x7f050746;

        public final static int y863 = 0x7f050747;

        public final static int y864 = 0x7f050748;

        public final static int y865 = 0x7f050749;

        public final static int y866 = 0x7f05074a;

        public final static int y867 = 0x7f05074b;

        public final static int y868 = 0x7f05074c;

        public final static int y869 = 0x7f05074d;

        public final static int y87 = 0x7f05074e;

        public final static int y870 = 0x7f05074f;

        public final static int y871 = 0x7f050750;

        public final static int y872 = 0x7f050751;

        public final static int y873 = 0x7f050752;

        public final static int y874 = 0x7f050753;

        public final static int y875 = 0x7f050754;

        public final static int y876 = 0x7f050755;

        public final static int y877 = 0x7f050756;

        public final static int y878 = 0x7f050757;

        public final static int y879 = 0x7f050758;

        public final static int y88 = 0x7f050759;

        public final static int y880 = 0x7f05075a;

        public final static int y881 = 0x7f05075b;

        public final static int y882 = 0x7f05075c;

        public final static int y883 = 0x7f05075d;

        public final static int y884 = 0x7f05075e;

        public final static int y885 = 0x7f05075f;

        public final static int y886 = 0x7f050760;

        public final static int y887 = 0x7f050761;

        public final static int y888 = 0x7f050762;

        public final static int y889 = 0x7f050763;

        public final static int y89 = 0x7f050764;

        public final static int y890 = 0x7f050765;

        public final static int y891 = 0x7f050766;

        public final static int y892 = 0x7f050767;

        public final static int y893 = 0x7f050768;

        public final static int y894 = 0x7f050769;

        public final static int y895 = 0x7f05076a;

        public final static int y896 = 0x7f05076b;

        public final static int y897 = 0x7f05076c;

        public final static int y898 = 0x7f05076d;

        public final static int y899 = 0x7f05076e;

        public final static int y9 = 0x7f05076f;

        public final static int y90 = 0x7f050770;

        public final static int y900 = 0x7f050771;

        public final static int y901 = 0x7f050772;

        public final static int y902 = 0x7f050773;

        public final static int y903 = 0x7f050774;

        public final static int y904 = 0x7f050775;

        public final static int y905 = 0x7f050776;

        public final static int y906 = 0x7f050777;

        public final static int y907 = 0x7f050778;

        public final static int y908 = 0x7f050779;

        public final static int y909 = 0x7f05077a;

        public final static int y91 = 0x7f05077b;

        public final static int y910 = 0x7f05077c;

        public final static int y911 = 0x7f05077d;

        public final static int y912 = 0x7f05077e;

        public final static int y913 = 0x7f05077f;

        public final static int y914 = 0x7f050780;

        public final static int y915 = 0x7f050781;

        public final static int y916 = 0x7f050782;

        public final static int y917 = 0x7f050783;

        public final static int y918 = 0x7f050784;

        public final static int y919 = 0x7f050785;

        public final static int y92 = 0x7f050786;

        public final static int y920 = 0x7f050787;

        public final static int y921 = 0x7f050788;

        public final static int y922 = 0x7f050789;

        public final static int y923 = 0x7f05078a;

        public final static int y924 = 0x7f05078b;

        public final static int y925 = 0x7f05078c;

        public final static int y926 = 0x7f05078d;

        public final static int y927 = 0x7f05078e;

        public final static int y928 = 0x7f05078f;

        public final static int y929 = 0x7f050790;

        public final static int y93 = 0x7f050791;

        public final static int y930 = 0x7f050792;

        public final static int y931 = 0x7f050793;

        public final static int y932 = 0x7f050794;

        public final static int y933 = 0x7f050795;

        public final static int y934 = 0x7f050796;

        public final static int y935 = 0x7f050797;

        public final static int y936 = 0x7f050798;

        public final static int y937 = 0x7f050799;

        public final static int y938 = 0x7f05079a;

        public final static int y939 = 0x7f05079b;

        public final static int y94 = 0x7f05079c;

        public final static int y940 = 0x7f05079d;

        public final static int y941 = 0x7f05079e;

        public final static int y942 = 0x7f05079f;

        public final static int y943 = 0x7f0507a0;

        public final static int y944 = 0x7f0507a1;

        public final static int y945 = 0x7f0507a2;

        public final static int y946 = 0x7f0507a3;

        public final static int y947 = 0x7f0507a4;

        public final static int y948 = 0x7f0507a5;

        public final static int y949 = 0x7f0507a6;

        public final static int y95 = 0x7f0507a7;

        public final static int y950 = 0x7f0507a8;

        public final static int y951 = 0x7f0507a9;

        public final static int y952 = 0x7f0507aa;

        public final static int y953 = 0x7f0507ab;

        public final static int y954 = 0x7f0507ac;

        public final static int y955 = 0x7f0507ad;

        public final static int y956 = 0x7f0507ae;

        public final static int y957 = 0x7f0507af;

        public final static int y958 = 0x7f0507b0;

        public final static int y959 = 0x7f0507b1;

        public final static int y96 = 0x7f0507b2;

        public final static int y960 = 0x7f0507b3;

        public final static int y961 = 0x7f0507b4;

        public final static int y962 = 0x7f0507b5;

        public final static int y963 = 0x7f0507b6;

        public final static int y964 = 0x7f0507b7;

        public final static int y965 = 0x7f0507b8;

        public final static int y966 = 0x7f0507b9;

        public final static int y967 = 0x7f0507ba;

        public final static int y968 = 0x7f0507bb;

        public final static int y969 = 0x7f0507bc;

        public final static int y97 = 0x7f0507bd;

        public final static int y970 = 0x7f0507be;

        public final static int y971 = 0x7f0507bf;

        public final static int y972 = 0x7f0507c0;

        public final static int y973 = 0x7f0507c1;

        public final static int y974 = 0x7f0507c2;

        public final static int y975 = 0x7f0507c3;

        public final static int y976 = 0x7f0507c4;

        public final static int y977 = 0x7f0507c5;

        public final static int y978 = 0x7f0507c6;

        public final static int y979 = 0x7f0507c7;

        public final static int y98 = 0x7f0507c8;

        public final static int y980 = 0x7f0507c9;

        public final static int y981 = 0x7f0507ca;

        public final static int y982 = 0x7f0507cb;

        public final static int y983 = 0x7f0507cc;

        public final static int y984 = 0x7f0507cd;

        public final static int y985 = 0x7f0507ce;

        public final static int y986 = 0x7f0507cf;

        public final static int y987 = 0x7f0507d0;

        public final static int y988 = 0x7f0507d1;

        public final static int y989 = 0x7f0507d2;

        public final static int y99 = 0x7f0507d3;

        public final static int y990 = 0x7f0507d4;

        public final static int y991 = 0x7f0507d5;

        public final static int y992 = 0x7f0507d6;

        public final static int y993 = 0x7f0507d7;

        public final static int y994 = 0x7f0507d8;

        public final static int y995 = 0x7f0507d9;

        public final static int y996 = 0x7f0507da;

        public final static int y997 = 0x7f0507db;

        public final static int y998 = 0x7f0507dc;

        public final static int y999 = 0x7f0507dd;
    }

    public final static class drawable {
        public final static int ad_article = 0x7f060000;

        public final static int add_article = 0x7f060001;

        public final static int arrow_down = 0x7f060002;

        public final static int arrow_right = 0x7f060003;

        public final static int arrow_up = 0x7f060004;

        public final static int b_green_btn = 0x7f060005;

        public final static int b_green_btnpre = 0x7f060006;

        public final static int back_img = 0x7f060007;

        public final static int back_img1 = 0x7f060008;

        public final static int bg_bottom = 0x7f060009;

        public final static int bg_btn_gray = 0x7f06000a;

        public final static int bg_btn_red = 0x7f06000b;

        public final static int bg_btn_yellow = 0x7f06000c;

        public final static int bg_cornor21_app_red = 0x7f06000d;

        public final static int bg_cornor3_app_red = 0x7f06000e;

        public final static int bg_customer_service_chat_left = 0x7f06000f;

        public final static int bg_customer_service_chat_right = 0x7f060010;

        public final static int bg_customer_service_edittext = 0x7f060011;

        public final static int bg_dialog_shape = 0x7f060012;

        public final static int bg_edittext = 0x7f060013;

        public final static int bg_logintype_shape = 0x7f060014;

        public final static int bg_long_line = 0x7f060015;

        public final static int bg_ly_gray = 0x7f060016;

        public final static int bg_new_circle = 0x7f060017;

        public final static int bg_oval_gray = 0x7f060018;

        public final static int bg_oval_pink = 0x7f060019;

        public final static int bg_oval_red = 0x7f06001a;

        public final static int bg_progress_loading = 0x7f06001b;

        public final static int bg_rectangle_white = 0x7f06001c;

        public final static int bg_roundness_pink = 0x7f06001d;

        public final static int bg_roundness_red = 0x7f06001e;

        public final static int bg_system_msg_details = 0x7f06001f;

        public final static int bg_top = 0x7f060020;

        public final static int bg_wxns_dialog = 0x7f060021;

        public final static int blue_bg = 0x7f060022;

        public final static int blue_round_1 = 0x7f060023;

        public final static int blue_round_2 = 0x7f060024;

        public final static int btn_shape = 0x7f060025;

        public final static int bz_login = 0x7f060026;

        public final static int calendar = 0x7f060027;

        public final static int calendar_back_today_selector = 0x7f060028;

        public final static int calendar_cur_gray = 0x7f060029;

        public final static int calendar_cur_red = 0x7f06002a;

        public final static int calendar_darkbtn_nor = 0x7f06002b;

        public final static int calendar_darkbtn_pre = 0x7f06002c;

        public final static int calendar_gray_point = 0x7f06002d;

        public final static int calendar_left_nor = 0x7f06002e;

        public final static int calendar_left_pre = 0x7f06002f;

        public final static int calendar_nex_btn_selector = 0x7f060030;

        public final static int calendar_normal = 0x7f060031;

        public final static int calendar_pre_btn_selector = 0x7f060032;

        public final static int calendar_pressed = 0x7f060033;

        public final static int calendar_record = 0x7f060034;

        public final static int calendar_red_point = 0x7f060035;

        public final static int calendar_right_nor = 0x7f060036;

        public final static int calendar_right_pre = 0x7f060037;

        public final static int cha = 0x7f060038;

        public final static int chablue = 0x7f060039;

        public final static int channel_glide = 0x7f06003a;

        public final static int channel_glide_day_bg = 0x7f06003b;

        public final static int channel_glide_press = 0x7f06003c;

        public final static int cj = 0x7f06003d;

        public final static int cj1 = 0x7f06003e;

        public final static int classfiy_bg_selector = 0x7f06003f;

        public final static int classify_text_selector = 0x7f060040;

        public final static int close = 0x7f060041;

        public final static int coin_bg = 0x7f060042;

        public final static int dash_line_bg = 0x7f060043;

        public final static int dialog_bg = 0x7f060044;

        public final static int fxwz = 0x7f060045;

        public final static int gd_shape = 0x7f060046;

        public final static int gray_round_1 = 0x7f060047;

        public final static int hb = 0x7f060048;

        public final static int home_bg = 0x7f060049;

        public final static int ic_alipay_small = 0x7f06004a;

        public final static int ic_arrow_right = 0x7f06004b;

        public final static int ic_browser = 0x7f06004c;

        public final static int ic_change_sex_select = 0x7f06004d;

        public final static int ic_copy_link = 0x7f06004e;

        public final static int ic_customer_service_chat_pic = 0x7f06004f;

        public final static int ic_default_face_ybz = 0x7f060050;

        public final static int ic_edittext_close = 0x7f060051;

        public final static int ic_guide_01 = 0x7f060052;

        public final static int ic_guide_02 = 0x7f060053;

        public final static int ic_guide_03 = 0x7f060054;

        public final static int ic_guide_04 = 0x7f060055;

        public final static int ic_guide_05 = 0x7f060056;

        public final static int ic_guide_skip = 0x7f060057;

        public final static int ic_guide_start = 0x7f060058;

        public final static int ic_image_loading_small = 0x7f060059;

        public final static int ic_invite_friend = 0x7f06005a;

        public final static int ic_invite_total_dividend = 0x7f06005b;

        public final static int ic_launcher = 0x7f06005c;

        public final static int ic_loading_failure = 0x7f06005d;

        public final static int ic_loading_launcher_logo = 0x7f06005e;

        public final static int ic_mine_aboutus = 0x7f06005f;

        public final static int ic_mine_clean = 0x7f060060;

        public final static int ic_mine_feedback = 0x7f060061;

        public final static int ic_mine_msg = 0x7f060062;

        public final static int ic_mine_raiders = 0x7f060063;

        public final static int ic_mine_service = 0x7f060064;

        public final static int ic_progress_dialog_loading = 0x7f060065;

        public final static int ic_qq = 0x7f060066;

        public final static int ic_qqzone = 0x7f060067;

        public final static int ic_qrcode = 0x7f060068;

        public final static int ic_qrcode_close = 0x7f060069;

        public final static int ic_qrcode_head_bg = 0x7f06006a;

        public final static int ic_register_arrow = 0x7f06006b;

        public final static int ic_share = 0x7f06006c;

        public final static int ic_wechat = 0x7f06006d;

        public final static int ic_welcome_100earn = 0x7f06006e;

        public final static int ic_wxcircle = 0x7f06006f;

        public final static int icon_loading = 0x7f060070;

        public final static int img_coin_toast = 0x7f060071;

        public final static int income_bg = 0x7f060072;

        public final static int invite_bg = 0x7f060073;

        public final static int item_selector = 0x7f060074;

        public final static int jf_shape_gray_bg = 0x7f060075;

        public final static int jpush_ic_richpush_actionbar_back = 0x7f060076;

        public final static int jpush_ic_richpush_actionbar_divider = 0x7f060077;

        public final static int jpush_richpush_btn_selector = 0x7f060078;

        public final static int jpush_richpush_progressbar = 0x7f060079;

        public final static int left_text_bg = 0x7f06007a;

        public final static int mine_bg = 0x7f06007b;

        public final static int mycode = 0x7f06007c;

        public final static int myreward = 0x7f06007d;

        public final static int notice = 0x7f06007e;

        public final static int noticebg = 0x7f06007f;

        public final static int noticeblue = 0x7f060080;

        public final static int nxws = 0x7f060081;

        public final static int page_indicator_focused = 0x7f060082;

        public final static int page_indicator_unfocused = 0x7f060083;

        public final static int press1 = 0x7f060084;

        public final static int press2 = 0x7f060085;

        public final static int progressbar_color = 0x7f060086;

        public final static int progressbar_mini = 0x7f060087;

        public final static int qd = 0x7f060088;

        public final static int radio_buttong_bg = 0x7f060089;

        public final static int rb_blue_bg = 0x7f06008a;

        public final static int reciver_selector = 0x7f06008b;

        public final static int reciver_txt_selector = 0x7f06008c;

        public final static int red_round_1 = 0x7f06008d;

        public final static int reward_btn_selector = 0x7f06008e;

        public final static int reward_txt_selector = 0x7f06008f;

        public final static int right_text_bg = 0x7f060090;

        public final static int sanjiao_bg = 0x7f060091;

        public final static int scanner = 0x7f060092;

        public final static int seleted = 0x7f060093;

        public final static int shape_parse_article_paste_btn_bg = 0x7f060094;

        public final static int share_article = 0x7f060095;

        public final static int share_friends = 0x7f060096;

        public final static int share_loading_dialog_bg = 0x7f060097;

        public final static int share_wechat = 0x7f060098;

        public final static int sign_bg = 0x7f060099;

        public final static int sign_selector = 0x7f06009a;

        public final static int st = 0x7f06009b;

        public final static int tab_icon_home_checked = 0x7f06009c;

        public final static int tab_icon_home_normal = 0x7f06009d;

        public final static int tab_icon_income_checked = 0x7f06009e;

        public final static int tab_icon_income_normal = 0x7f06009f;

        public final static int tab_icon_invite_checked = 0x7f0600a0;

        public final static int tab_icon_invite_normal = 0x7f0600a1;

        public final static int tab_icon_mine_checked = 0x7f0600a2;

        public final static int tab_icon_mine_normal = 0x7f0600a3;

        public final static int tab_icon_mine_normal_notice = 0x7f0600a4;

        public final static int tab_icon_sign_checked = 0x7f0600a5;

        public final static int tab_icon_sign_normal = 0x7f0600a6;

        public final static int tab_indicator = 0x7f0600a7;

        public final static int text_bg = 0x7f0600a8;

        public final static int text_shape = 0x7f0600a9;

        public final static int title = 0x7f0600aa;

        public final static int toshare = 0x7f0600ab;

        public final static int two_progress = 0x7f0600ac;

        public final static int tx_shape_bg = 0x7f0600ad;

        public final static int tx_shape_orange_bg = 0x7f0600ae;

        public final static int unused_bg = 0x7f0600af;

        public final static int used_bg = 0x7f0600b0;

        public final static int usershare_green_btn_selector = 0x7f0600b1;

        public final static int wx = 0x7f0600b2;

        public final static int wx_icon = 0x7f0600b3;

        public final static int wxns = 0x7f0600b4;

        public final static int ydwz = 0x7f0600b5;

        public final static int zjf_dialog_bg = 0x7f0600b6;
    }

    public final static class id {
        public final static int act_alipay_withdraw_ll = 0x7f070000;

        public final static int act_change_nickname_btn_ok = 0x7f070001;

        public final static int act_change_nickname_edt_nickname = 0x7f070002;

        public final static int act_change_password_btn_ok = 0x7f070003;

        public final static int act_change_password_edt_new = 0x7f070004;

        public final static int act_change_password_edt_new_again = 0x7f070005;

        public final static int act_change_password_edt_now = 0x7f070006;

        public final static int act_change_sex_tv_man = 0x7f070007;

        public final static int act_change_sex_tv_woman = 0x7f070008;

        public final static int act_customer_service_btn_send = 0x7f070009;

        public final static int act_customer_service_edt_input = 0x7f07000a;

        public final static int act_customer_service_iv_pic = 0x7f07000b;

        public final static int act_customer_service_ll_input = 0x7f07000c;

        public final static int act_customer_service_lv_message = 0x7f07000d;

        public final static int act_login_btn_ok = 0x7f07000e;

        public final static int act_login_edt_phone = 0x7f07000f;

        public final static int act_login_edt_pwd = 0x7f070010;

        public final static int act_login_tv_reset = 0x7f070011;

        public final static int act_register_btn_code = 0x7f070012;

        public final static int act_register_btn_ok = 0x7f070013;

        public final static int act_register_edt_code = 0x7f070014;

        public final static int act_register_edt_phone = 0x7f070015;

        public final static int act_register_edt_pwd = 0x7f070016;

        public final static int act_register_tv_clause = 0x7f070017;

        public final static int act_register_tv_login = 0x7f070018;

        public final static int act_reset_password_btn_code = 0x7f070019;

        public final static int act_reset_password_btn_ok = 0x7f07001a;

        public final static int act_reset_password_edt_code = 0x7f07001b;

        public final static int act_reset_password_edt_phone = 0x7f07001c;

        public final static int act_reset_password_edt_pwd = 0x7f07001d;

        public final static int act_reset_password_edt_pwds = 0x7f07001e;

        public final static int act_setting_iv_right1 = 0x7f07001f;

        public final static int act_setting_rl_head_item = 0x7f070020;

        public final static int act_setting_rl_nickname_item = 0x7f070021;

        public final static int act_setting_rl_sex_item = 0x7f070022;

        public final static int act_setting_sdv_head = 0x7f070023;

        public final static int act_setting_tv_change_password = 0x7f070024;

        public final static int act_setting_tv_nickname = 0x7f070025;

        public final static int act_setting_tv_sex = 0x7f070026;

        public final static int act_sign_in_btn_fifteen = 0x7f070027;

        public final static int act_sign_in_btn_seven = 0x7f070028;

        public final static int act_sign_in_btn_sign_in = 0x7f070029;

        public final static int act_sign_in_btn_thirty = 0x7f07002a;

        public final static int act_sign_in_iv_sign_state = 0x7f07002b;

        public final static int act_sign_in_line_last_month = 0x7f07002c;

        public final static int act_sign_in_line_this_month = 0x7f07002d;

        public final static int act_sign_in_ll = 0x7f07002e;

        public final static int act_sign_in_pb_fifteen = 0x7f07002f;

        public final static int act_sign_in_pb_last = 0x7f070030;

        public final static int act_sign_in_pb_seven = 0x7f070031;

        public final static int act_sign_in_pb_thirty = 0x7f070032;

        public final static int act_sign_in_rl_bottom = 0x7f070033;

        public final static int act_sign_in_tv_last_month = 0x7f070034;

        public final static int act_sign_in_tv_sign_day = 0x7f070035;

        public final static int act_sign_in_tv_sign_state = 0x7f070036;

        public final static int act_sign_in_tv_this_month = 0x7f070037;

        public final static int actionbarLayoutId = 0x7f070038;

        public final static int adapter_calendar_iv_background = 0x7f070039;

        public final static int adapter_calendar_tv_day = 0x7f07003a;

        public final static int adapter_customer_service_tv_msg = 0x7f07003b;

        public final static int adapter_guide_button = 0x7f07003c;

        public final static int adapter_guide_imageview = 0x7f07003d;

        public final static int adapter_guide_skip = 0x7f07003e;

        public final static int add_btn = 0x7f07003f;

        public final static int article_list = 0x7f070040;

        public final static int back_btn = 0x7f070041;

        public final static int base_net_error = 0x7f070042;

        public final static int bottom = 0x7f070043;

        public final static int bottom_lly = 0x7f070044;

        public final static int btn = 0x7f070045;

        public final static int calendar_lly = 0x7f070046;

        public final static int calendar_view = 0x7f070047;

        public final static int carClassfiedGridView = 0x7f070048;

        public final static int cj_lly = 0x7f070049;

        public final static int close_btn = 0x7f07004a;

        public final static int close_img = 0x7f07004b;

        public final static int code_tv = 0x7f07004c;

        public final static int content_tv = 0x7f07004d;

        public final static int copy_link_rly = 0x7f07004e;

        public final static int date_tv = 0x7f07004f;

        public final static int day_of_month = 0x7f070050;

        public final static int day_of_week = 0x7f070051;

        public final static int des_tv = 0x7f070052;

        public final static int dh_btn = 0x7f070053;

        public final static int dh_code_tv = 0x7f070054;

        public final static int dialog_for_getpic_btn_camera = 0x7f070055;

        public final static int dialog_for_getpic_btn_cancle = 0x7f070056;

        public final static int dialog_for_getpic_btn_photos = 0x7f070057;

        public final static int dialog_qrcode_btn_save = 0x7f070058;

        public final static int dialog_qrcode_iv_close = 0x7f070059;

        public final static int dialog_qrcode_iv_head = 0x7f07005a;

        public final static int dialog_qrcode_iv_qrcode = 0x7f07005b;

        public final static int dialog_qrcode_ll_invite_qrcode = 0x7f07005c;

        public final static int dialog_qrcode_tv_username = 0x7f07005d;

        public final static int dialog_share_invite_selector_btn_cancle = 0x7f07005e;

        public final static int dialog_share_invite_selector_iv_copy_link = 0x7f07005f;

        public final static int dialog_share_invite_selector_iv_qrcode = 0x7f070060;

        public final static int dialog_share_invite_selector_iv_share = 0x7f070061;

        public final static int dialog_share_invite_selector_layout_first_line = 0x7f070062;

        public final static int dialog_share_invite_selector_line = 0x7f070063;

        public final static int dialog_share_invite_selector_rl_copy_link = 0x7f070064;

        public final static int dialog_share_invite_selector_rl_qrcode = 0x7f070065;

        public final static int dialog_share_invite_selector_rl_share = 0x7f070066;

        public final static int dialog_share_invite_selector_tv_titile = 0x7f070067;

        public final static int dialog_share_selector_btn_cancle = 0x7f070068;

        public final static int dialog_share_selector_iv_wechat = 0x7f070069;

        public final static int dialog_share_selector_layout_first_line = 0x7f07006a;

        public final static int dialog_share_selector_line = 0x7f07006b;

        public final static int dialog_share_selector_tv_title = 0x7f07006c;

        public final static int dialog_share_wechat_circle = 0x7f07006d;

        public final static int double_time_ly = 0x7f07006e;

        public final static int double_time_tx = 0x7f07006f;

        public final static int drawable_callback_tag = 0x7f070070;

        public final static int earn_code_lv = 0x7f070071;

        public final static int earn_code_tv = 0x7f070072;

        public final static int earn_item_iv = 0x7f070073;

        public final static int earn_item_sub = 0x7f070074;

        public final static int earn_item_title = 0x7f070075;

        public final static int earn_tv = 0x7f070076;

        public final static int eight_tv = 0x7f070077;

        public final static int female_img = 0x7f070078;

        public final static int found_viewpager = 0x7f070079;

        public final static int frag_alipay_withdraw_btn = 0x7f07007a;

        public final static int frag_alipay_withdraw_edt_alipay_account = 0x7f07007b;

        public final static int frag_alipay_withdraw_edt_alipay_account_agen = 0x7f07007c;

        public final static int frag_alipay_withdraw_edt_alipay_name = 0x7f07007d;

        public final static int frag_alipay_withdraw_ll_unbind_alipay = 0x7f07007e;

        public final static int frag_alipay_withdraw_rl_select_money = 0x7f07007f;

        public final static int frag_alipay_withdraw_tv_balance = 0x7f070080;

        public final static int frag_alipay_withdraw_tv_balance_tips = 0x7f070081;

        public final static int frag_alipay_withdraw_tv_balance_type = 0x7f070082;

        public final static int frag_alipay_withdraw_tv_money = 0x7f070083;

        public final static int frag_alipay_withdraw_tv_money_type = 0x7f070084;

        public final static int frag_alipay_withdraw_tv_select_money = 0x7f070085;

        public final static int frag_tab_how_btn_withdraw = 0x7f070086;

        public final static int frag_tab_i_iv_defualt = 0x7f070087;

        public final static int frag_tab_i_loginout = 0x7f070088;

        public final static int frag_tab_i_new_msg = 0x7f070089;

        public final static int frag_tab_i_new_service = 0x7f07008a;

        public final static int frag_tab_i_rl_is_login = 0x7f07008b;

        public final static int frag_tab_i_rl_not_login = 0x7f07008c;

        public final static int frag_tab_i_sdv_head = 0x7f07008d;

        public final static int frag_tab_i_tv_about_us = 0x7f07008e;

        public final static int frag_tab_i_tv_clean_cach = 0x7f07008f;

        public final static int frag_tab_i_tv_code = 0x7f070090;

        public final static int frag_tab_i_tv_jl = 0x7f070091;

        public final static int frag_tab_i_tv_msg = 0x7f070092;

        public final static int frag_tab_i_tv_mycol = 0x7f070093;

        public final static int frag_tab_i_tv_nickname = 0x7f070094;

        public final static int frag_tab_i_tv_phone = 0x7f070095;

        public final static int frag_tab_i_tv_raiders = 0x7f070096;

        public final static int frag_tab_i_tv_service = 0x7f070097;

        public final static int frag_tab_income_btn_income_code = 0x7f070098;

        public final static int frag_tab_income_btn_income_detail = 0x7f070099;

        public final static int frag_tab_income_btn_withdraw = 0x7f07009a;

        public final static int frag_tab_income_btn_withdraw_record = 0x7f07009b;

        public final static int frag_tab_income_tv_balance = 0x7f07009c;

        public final static int frag_tab_income_tv_code = 0x7f07009d;

        public final static int frag_tab_income_tv_today_code = 0x7f07009e;

        public final static int frag_tab_income_tv_today_dividend = 0x7f07009f;

        public final static int frag_tab_income_tv_today_harvest = 0x7f0700a0;

        public final static int frag_tab_income_tv_yesterday_code = 0x7f0700a1;

        public final static int frag_tab_income_tv_yesterday_dividend = 0x7f0700a2;

        public final static int frag_tab_income_tv_yesterday_harvest = 0x7f0700a3;

        public final static int frag_tab_invite_btn_share = 0x7f0700a4;

        public final static int frag_tab_invite_iv_qrcode = 0x7f0700a5;

        public final static int frag_tab_invite_rl_invite_friend = 0x7f0700a6;

        public final static int frag_tab_invite_tv_invite_friend = 0x7f0700a7;

        public final static int frag_tab_invite_tv_invite_friend_count = 0x7f0700a8;

        public final static int frag_tab_invite_tv_tip = 0x7f0700a9;

        public final static int frag_tab_invite_tv_total_dividend = 0x7f0700aa;

        public final static int frag_tab_invite_tv_total_dividend_price = 0x7f0700ab;

        public final static int from_tv = 0x7f0700ac;

        public final static int fullWebView = 0x7f0700ad;

        public final static int gd = 0x7f0700ae;

        public final static int grid_item_text = 0x7f0700af;

        public final static int grid_view = 0x7f0700b0;

        public final static int guidePagers = 0x7f0700b1;

        public final static int head_bar = 0x7f0700b2;

        public final static int head_img = 0x7f0700b3;

        public final static int hxtd_but = 0x7f0700b4;

        public final static int id_radioGroup = 0x7f0700b5;

        public final static int id_tab1 = 0x7f0700b6;

        public final static int id_tab2 = 0x7f0700b7;

        public final static int id_tab_line = 0x7f0700b8;

        public final static int img = 0x7f0700b9;

        public final static int img1 = 0x7f0700ba;

        public final static int imgRichpushBtnBack = 0x7f0700bb;

        public final static int imgView = 0x7f0700bc;

        public final static int indicator = 0x7f0700bd;

        public final static int integral_tv = 0x7f0700be;

        public final static int item_img = 0x7f0700bf;

        public final static int jf_data_tv = 0x7f0700c0;

        public final static int jf_date_tv = 0x7f0700c1;

        public final static int jf_title_tv = 0x7f0700c2;

        public final static int jh_tv = 0x7f0700c3;

        public final static int kefu = 0x7f0700c4;

        public final static int left_btn = 0x7f0700c5;

        public final static int left_image = 0x7f0700c6;

        public final static int left_layout = 0x7f0700c7;

        public final static int left_tv = 0x7f0700c8;

        public final static int leftimg = 0x7f0700c9;

        public final static int line = 0x7f0700ca;

        public final static int linearLayoout01 = 0x7f0700cb;

        public final static int linearLayout02 = 0x7f0700cc;

        public final static int listview = 0x7f0700cd;

        public final static int listview_footer_hint_textview = 0x7f0700ce;

        public final static int listview_footer_progressbar = 0x7f0700cf;

        public final static int ljfh = 0x7f0700d0;

        public final static int ljfh_but = 0x7f0700d1;

        public final static int ljfh_detail_list = 0x7f0700d2;

        public final static int ljfh_num = 0x7f0700d3;

        public final static int loadingImageView = 0x7f0700d4;

        public final static int loadingView = 0x7f0700d5;

        public final static int loadingview = 0x7f0700d6;

        public final static int loadingview_image = 0x7f0700d7;

        public final static int login_btn_text = 0x7f0700d8;

        public final static int login_btn_text1 = 0x7f0700d9;

        public final static int login_ll = 0x7f0700da;

        public final static int logout_zhuxiao = 0x7f0700db;

        public final static int mHsv = 0x7f0700dc;

        public final static int mViewPager = 0x7f0700dd;

        public final static int main_lly = 0x7f0700de;

        public final static int male_img = 0x7f0700df;

        public final static int menu_btn = 0x7f0700e0;

        public final static int message = 0x7f0700e1;

        public final static int mid_lly = 0x7f0700e2;

        public final static int money_tv = 0x7f0700e3;

        public final static int more_btn = 0x7f0700e4;

        public final static int mycode_sv = 0x7f0700e5;

        public final static int mycode_tv = 0x7f0700e6;

        public final static int mycoin_jfjl_ly = 0x7f0700e7;

        public final static int news_fragment_adapter_logo = 0x7f0700e8;

        public final static int news_fragment_adapter_money = 0x7f0700e9;

        public final static int news_fragment_adapter_rel = 0x7f0700ea;

        public final static int news_fragment_adapter_share = 0x7f0700eb;

        public final static int news_fragment_adapter_title = 0x7f0700ec;

        public final static int none = 0x7f0700ed;

        public final static int notice_bar = 0x7f0700ee;

        public final static int notice_close = 0x7f0700ef;

        public final static int notice_img = 0x7f0700f0;

        public final static int notice_text = 0x7f0700f1;

        public final static int open_tv = 0x7f0700f2;

        public final static int pager = 0x7f0700f3;

        public final static int password_edt = 0x7f0700f4;

        public final static int paste_btn = 0x7f0700f5;

        public final static int paste_btn_img_bg = 0x7f0700f6;

        public final static int pay_type_tv = 0x7f0700f7;

        public final static int phone_login = 0x7f0700f8;

        public final static int popLayoutId = 0x7f0700f9;

        public final static int pop_layout = 0x7f0700fa;

        public final static int progress = 0x7f0700fb;

        public final static int pushPrograssBar = 0x7f0700fc;

        public final static int receive_btn = 0x7f0700fd;

        public final static int refresh_btn = 0x7f0700fe;

        public final static int refresh_layout = 0x7f0700ff;

        public final static int relativeLayout1 = 0x7f070100;

        public final static int rg_nav_content = 0x7f070101;

        public final static int right_btn = 0x7f070102;

        public final static int right_img = 0x7f070103;

        public final static int right_layout = 0x7f070104;

        public final static int right_tv = 0x7f070105;

        public final static int right_tv1 = 0x7f070106;

        public final static int rlRichpushTitleBar = 0x7f070107;

        public final static int rl_subscribe = 0x7f070108;

        public final static int rl_tab = 0x7f070109;

        public final static int root = 0x7f07010a;

        public final static int selected_tv = 0x7f07010b;

        public final static int share_article_lly = 0x7f07010c;

        public final static int share_scan = 0x7f07010d;

        public final static int share_wechat = 0x7f07010e;

        public final static int share_wechat_circle = 0x7f07010f;

        public final static int six_tv = 0x7f070110;

        public final static int splash_root = 0x7f070111;

        public final static int ssr_but = 0x7f070112;

        public final static int st_lly = 0x7f070113;

        public final static int start_shoutu_btn = 0x7f070114;

        public final static int status_tv = 0x7f070115;

        public final static int sure_btn = 0x7f070116;

        public final static int swipe_layout = 0x7f070117;

        public final static int tab_img = 0x7f070118;

        public final static int text1 = 0x7f070119;

        public final static int text_item = 0x7f07011a;

        public final static int three_tv = 0x7f07011b;

        public final static int time_tv = 0x7f07011c;

        public final static int tip_tv = 0x7f07011d;

        public final static int tip_tv2 = 0x7f07011e;

        public final static int tip_tv3 = 0x7f07011f;

        public final static int tip_tv4 = 0x7f070120;

        public final static int tip_tv5 = 0x7f070121;

        public final static int tip_tvts = 0x7f070122;

        public final static int tips_tv = 0x7f070123;

        public final static int title = 0x7f070124;

        public final static int title_tv = 0x7f070125;

        public final static int toShare_btn = 0x7f070126;

        public final static int to_share_lly = 0x7f070127;

        public final static int top = 0x7f070128;

        public final static int top_lly = 0x7f070129;

        public final static int top_llyy = 0x7f07012a;

        public final static int triangle = 0x7f07012b;

        public final static int tvRichpushTitle = 0x7f07012c;

        public final static int tv_loading = 0x7f07012d;

        public final static int tw_tv = 0x7f07012e;

        public final static int tx_btn = 0x7f07012f;

        public final static int uid_tv = 0x7f070130;

        public final static int underline = 0x7f070131;

        public final static int username_tv = 0x7f070132;

        public final static int vcoin_content = 0x7f070133;

        public final static int vcoin_img = 0x7f070134;

        public final static int viewPoints = 0x7f070135;

        public final static int view_neterror_tv_btn = 0x7f070136;

        public final static int view_neterror_tv_text = 0x7f070137;

        public final static int view_withdraw_type_dialog_btn_alipay_type_withdraw = 0x7f070138;

        public final static int view_withdraw_type_dialog_btn_cancel = 0x7f070139;

        public final static int view_withdraw_type_dialog_btn_wechat_type_withdraw = 0x7f07013a;

        public final static int wdtd = 0x7f07013b;

        public final static int wdtd_but = 0x7f07013c;

        public final static int wdtd_num = 0x7f07013d;

        public final static int webview = 0x7f07013e;

        public final static int weixin_login = 0x7f07013f;

        public final static int weixin_logo = 0x7f070140;

        public final static int wvPopwin = 0x7f070141;

        public final static int wxns_lly = 0x7f070142;

        public final static int yes_img = 0x7f070143;

        public final static int yue_tv = 0x7f070144;

        public final static int act_change_nickname_btn_update = 0x7f070145;

        public final static int act_change_sex_lly_female = 0x7f070146;

        public final static int act_change_sex_lly_male = 0x7f070147;

        public final static int act_customer_service_tv_send = 0x7f070148;

        public final static int act_dh_tv_change = 0x7f070149;

        public final static int act_login_but_submit = 0x7f07014a;

        public final static int act_reset_password_btn_resetpwd = 0x7f07014b;

        public final static int act_setting_btn_change_paassword = 0x7f07014c;

        public final static int act_setting_ll_head = 0x7f07014d;

        public final static int act_setting_ll_nickname = 0x7f07014e;

        public final static int act_setting_ll_sex = 0x7f07014f;

        public final static int act_sign_in_rl_last_month = 0x7f070150;

        public final static int act_sign_in_rl_this_month = 0x7f070151;

        public final static int act_webview_tv_add = 0x7f070152;

        public final static int classic = 0x7f070153;

        public final static int frag_alipay_withdraw_ll_money = 0x7f070154;

        public final static int frag_tab_i_btn_about = 0x7f070155;

        public final static int frag_tab_i_btn_cache_clear = 0x7f070156;

        public final static int frag_tab_i_btn_earn_method = 0x7f070157;

        public final static int frag_tab_i_btn_msg = 0x7f070158;

        public final static int frag_tab_i_btn_myreward = 0x7f070159;

        public final static int frag_tab_i_btn_opinion = 0x7f07015a;

        public final static int frag_tab_i_btn_reward = 0x7f07015b;

        public final static int frag_tab_i_btn_setting = 0x7f07015c;

        public final static int frag_tab_i_btn_to_login = 0x7f07015d;

        public final static int frag_tab_income_tv_how_withdrow = 0x7f07015e;

        public final static int frag_tab_income_tv_record = 0x7f07015f;

        public final static int frag_tab_income_tv_txrecord = 0x7f070160;

        public final static int frag_tab_income_tv_withdrow = 0x7f070161;

        public final static int frag_tab_invite_btn_invite_friend = 0x7f070162;

        public final static int frag_tab_invite_btn_viewall = 0x7f070163;

        public final static int frag_withdraw_btn_summit = 0x7f070164;

        public final static int how17_imgBtn = 0x7f070165;

        public final static int how_get_tv = 0x7f070166;

        public final static int into_mycode_tv = 0x7f070167;

        public final static int my_code_ll = 0x7f070168;

        public final static int myjf_code = 0x7f070169;

        public final static int phone = 0x7f07016a;

        public final static int to_reset_pwd_tv = 0x7f07016b;

        public final static int todh = 0x7f07016c;

        public final static int tohow_withdraw = 0x7f07016d;

        public final static int wx = 0x7f07016e;

        public final static int zzfx_btn = 0x7f07016f;

        public final static int share_qq = 0x7f070170;

        public final static int share_qzone = 0x7f070171;
    }

    public final static class integer {
        public final static int default_circle_indicator_orientation = 0x7f080000;

        public final static int default_title_indicator_footer_indicator_style = 0x7f080001;

        public final static int default_title_indicator_line_position = 0x7f080002;

        public final static int default_underline_indicator_fade_delay = 0x7f080003;

        public final static int default_underline_indicator_fade_length = 0x7f080004;
    }

    public final static class layout {
        public final static int act_change_nickname_layout = 0x7f090000;

        public final static int act_change_password_layout = 0x7f090001;

        public final static int act_change_sex_layout = 0x7f090002;

        public final static int act_customer_service_layout = 0x7f090003;

        public final static int act_loading_launcher_layout = 0x7f090004;

        public final static int act_reset_password_layout = 0x7f090005;

        public final static int act_setting_layout = 0x7f090006;

        public final static int act_sign_in_layout = 0x7f090007;

        public final static int activity_add_article = 0x7f090008;

        public final static int activity_addarticle_webview = 0x7f090009;

        public final static int activity_dhdetail = 0x7f09000a;

        public final static int activity_earn_code = 0x7f09000b;

        public final static int activity_earn_code_new = 0x7f09000c;

        public final static int activity_jfdhlist = 0x7f09000d;

        public final static int activity_jflist = 0x7f09000e;

        public final static int activity_login = 0x7f09000f;

        public final static int activity_main = 0x7f090010;

        public final static int activity_mycode = 0x7f090011;

        public final static int activity_myreward = 0x7f090012;

        public final static int activity_regist = 0x7f090013;

        public final static int activity_webview = 0x7f090014;

        public final static int adapter_calendar_item = 0x7f090015;

        public final static int adapter_customer_service_left = 0x7f090016;

        public final static int adapter_customer_service_right = 0x7f090017;

        public final static int adapter_guide_layout = 0x7f090018;

        public final static int add_article_head = 0x7f090019;

        public final static int add_article_item = 0x7f09001a;

        public final static int base_layout = 0x7f09001b;

        public final static int calendar = 0x7f09001c;

        public final static int calendar_main = 0x7f09001d;

        public final static int calendar_view = 0x7f09001e;

        public final static int calender_head = 0x7f09001f;

        public final static int channel_item = 0x7f090020;

        public final static int code_gd_item = 0x7f090021;

        public final static int common_dialog = 0x7f090022;

        public final static int common_header = 0x7f090023;

        public final static int common_title_bar = 0x7f090024;

        public final static int dh_list_item = 0x7f090025;

        public final static int dialog_for_getpic_layout = 0x7f090026;

        public final static int dialog_progress = 0x7f090027;

        public final static int dialog_qrcode_layout = 0x7f090028;

        public final static int dialog_share_invite_selector_layout = 0x7f090029;

        public final static int dialog_share_selector_layout = 0x7f09002a;

        public final static int earn_item = 0x7f09002b;

        public final static int earn_record_activity = 0x7f09002c;

        public final static int earns_record = 0x7f09002d;

        public final static int first_tx = 0x7f09002e;

        public final static int focus_wx = 0x7f09002f;

        public final static int frag_withdraw_layout = 0x7f090030;

        public final static int fragment_income = 0x7f090031;

        public final static int fragment_income_new = 0x7f090032;

        public final static int fragment_index = 0x7f090033;

        public final static int fragment_invite = 0x7f090034;

        public final static int fragment_invite_new = 0x7f090035;

        public final static int fragment_mine = 0x7f090036;

        public final static int fragment_mine1 = 0x7f090037;

        public final static int fragment_news = 0x7f090038;

        public final static int fragment_yq = 0x7f090039;

        public final static int grid_item = 0x7f09003a;

        public final static int jf_head = 0x7f09003b;

        public final static int jf_item = 0x7f09003c;

        public final static int jpush_popwin_layout = 0x7f09003d;

        public final static int jpush_webview_layout = 0x7f09003e;

        public final static int listview_footer = 0x7f09003f;

        public final static int ljfh_activity = 0x7f090040;

        public final static int loginselect = 0x7f090041;

        public final static int mz_tx = 0x7f090042;

        public final static int mz_tx_item = 0x7f090043;

        public final static int nav_radiogroup_item = 0x7f090044;

        public final static int news_fragment_adapter = 0x7f090045;

        public final static int notice_layout = 0x7f090046;

        public final static int nxws_content_layout = 0x7f090047;

        public final static int nxws_dialog = 0x7f090048;

        public final static int nxws_layout = 0x7f090049;

        public final static int pop = 0x7f09004a;

        public final static int reward_item = 0x7f09004b;

        public final static int selecter_view = 0x7f09004c;

        public final static int share_loding = 0x7f09004d;

        public final static int shoutu_layout = 0x7f09004e;

        public final static int strategy_activity = 0x7f09004f;

        public final static int stts_dialog = 0x7f090050;

        public final static int test_activity = 0x7f090051;

        public final static int tx_item = 0x7f090052;

        public final static int tx_jinge_dialog = 0x7f090053;

        public final static int tx_record = 0x7f090054;

        public final static int txrecord_header = 0x7f090055;

        public final static int view_base_net_error_layout = 0x7f090056;

        public final static int view_coin = 0x7f090057;

        public final static int view_withdraw_type_dialog = 0x7f090058;

        public final static int welcome_activity = 0x7f090059;

        public final static int wxns_grideview_item = 0x7f09005a;

        public final static int yq_item = 0x7f09005b;

        public final static int yqperson_activity = 0x7f09005c;

        public final static int zjf_dialog = 0x7f09005d;

        public final static int zjf_item_layout = 0x7f09005e;
    }

    public final static class string {
        public final static int app_copyright = 0x7f0a0000;

        public final static int app_name = 0x7f0a0001;

        public final static int app_no_new_update = 0x7f0a0002;

        public final static int clear_cache = 0x7f0a0003;

        public final static int dialogNegativeButton = 0x7f0a0004;

        public final static int dialogPositiveButton = 0x7f0a0005;

        public final static int download_progress = 0x7f0a0006;

        public final static int download_qqbrowser = 0x7f0a0007;

        public final static int download_success = 0x7f0a0008;

        public final static int download_ucbrowser = 0x7f0a0009;

        public final static int duihuan = 0x7f0a000a;

        public final static int kefu = 0x7f0a000b;

        public final static int login_regist = 0x7f0a000c;

        public final static int loginoff = 0x7f0a000d;

        public final static int newUpdateAvailable = 0x7f0a000e;

        public final static int phone_login = 0x7f0a000f;

        public final static int signin_declaration = 0x7f0a0010;

        public final static int weixin_login = 0x7f0a0011;
    }

    public final static class style {
        public final static int AnimBottom = 0x7f0b0000;

        public final static int AppBaseTheme = 0x7f0b0001;

        public final static int CustomTabPageIndicator = 0x7f0b0002;

        public final static int CustomTabPageIndicator_Text = 0x7f0b0003;

        public final static int DayOfCurrentMonthStyle = 0x7f0b0004;

        public final static int MyDialogStyle = 0x7f0b0005;

        public final static int ProgressBar_Mini = 0x7f0b0006;

        public final static int StyledIndicators = 0x7f0b0007;

        public final static int TextAppearance_TabPageIndicator = 0x7f0b0008;

        public final static int Theme_PageIndicatorDefaults = 0x7f0b0009;

        public final static int Widget = 0x7f0b000a;

        public final static int Widget_IconPageIndicator = 0x7f0b000b;

        public final static int Widget_TabPageIndicator = 0x7f0b000c;

        public final static int app_h_line = 0x7f0b000d;

        public final static int app_v_line = 0x7f0b000e;

        public final static int customDialog = 0x7f0b000f;

        public final static int h_line = 0x7f0b0010;

        public final static int red_button_style = 0x7f0b0011;

        public final static int singleLine_editText_style = 0x7f0b0012;

        public final static int textView_item_style = 0x7f0b0013;

        public final static int text_style = 0x7f0b0014;

        public final static int top_category_scroll_normal_item_text = 0x7f0b0015;

        public final static int top_category_scroll_selected_item_text = 0x7f0b0016;

        public final static int v_line = 0x7f0b0017;
    }

    public final static class styleable {
        /** 
           <p>This is the complete list of attributes that can be used with
           the view for this target platform.
          */
        public static final int[] CirclePageIndicator = { 0x010100C4, 0x010100D4,
				0x7f020000, 0x7f02000b, 0x7f020017, 0x7f020018, 0x7f02001c,
				0x7f02001d, 0x7f02001e };
        /** 
           <p>This symbol is the offset where the {@link android.R.attr#orientation}
   attribute's value can be found in the {@link #CirclePageIndicator} array.
   */
        public static final int CirclePageIndicator_android_orientation = 0;
        /** 
           <p>This symbol is the offset where the {@link android.R.attr#background}
   attribute's value can be found in the {@link #CirclePageIndicator} array.
   */
        public static final int CirclePageIndicator_android_background = 1;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#centered}
   attribute's value can be found in the {@link #CirclePageIndicator} array.
   */
        public static final int CirclePageIndicator_centered = 2;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#fillColor}
   attribute's value can be found in the {@link #CirclePageIndicator} array.
   */
        public static final int CirclePageIndicator_fillColor = 3;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#pageColor}
   attribute's value can be found in the {@link #CirclePageIndicator} array.
   */
        public static final int CirclePageIndicator_pageColor = 4;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#radius}
   attribute's value can be found in the {@link #CirclePageIndicator} array.
   */
        public static final int CirclePageIndicator_radius = 5;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#snap}
   attribute's value can be found in the {@link #CirclePageIndicator} array.
   */
        public static final int CirclePageIndicator_snap = 6;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#strokeColor}
   attribute's value can be found in the {@link #CirclePageIndicator} array.
   */
        public static final int CirclePageIndicator_strokeColor = 7;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#strokeWidth}
   attribute's value can be found in the {@link #CirclePageIndicator} array.
   */
        public static final int CirclePageIndicator_strokeWidth = 8;
        /** 
           Attributes that can be used with a CircularImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CircularImageView_civ_border com.t139.kz:civ_border}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularImageView_civ_border_color com.t139.kz:civ_border_color}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularImageView_civ_border_width com.t139.kz:civ_border_width}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularImageView_civ_shadow com.t139.kz:civ_shadow}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularImageView_civ_shadow_color com.t139.kz:civ_shadow_color}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularImageView_civ_shadow_radius com.t139.kz:civ_shadow_radius}</code></td><td></td></tr>
           </table>
           @see #CircularImageView_civ_border
           @see #CircularImageView_civ_border_color
           @see #CircularImageView_civ_border_width
           @see #CircularImageView_civ_shadow
           @see #CircularImageView_civ_shadow_color
           @see #CircularImageView_civ_shadow_radius
          */
        public static final int[] CircularImageView = { 0x7f020001, 0x7f020002,
				0x7f020003, 0x7f020004, 0x7f020005, 0x7f020006 };
        /** 
          <p>This symbol is the offset where the {@link com.t139.kz.R.attr#civ_border}
          attribute's value can be found in the {@link #CircularImageView} array.


          @attr ref com.t139.kz.R.styleable#CircularImageView_civ_border
         */
        public static final int CircularImageView_civ_border = 0;
        /** 
          <p>This symbol is the offset where the {@link com.t139.kz.R.attr#civ_border_color}
          attribute's value can be found in the {@link #CircularImageView} array.


          @attr ref com.t139.kz.R.styleable#CircularImageView_civ_border_color
         */
        public static final int CircularImageView_civ_border_color = 1;
        /** 
          <p>This symbol is the offset where the {@link com.t139.kz.R.attr#civ_border_width}
          attribute's value can be found in the {@link #CircularImageView} array.


          @attr ref com.t139.kz.R.styleable#CircularImageView_civ_border_width
         */
        public static final int CircularImageView_civ_border_width = 2;
        /** 
          <p>This symbol is the offset where the {@link com.t139.kz.R.attr#civ_shadow}
          attribute's value can be found in the {@link #CircularImageView} array.


          @attr ref com.t139.kz.R.styleable#CircularImageView_civ_shadow
         */
        public static final int CircularImageView_civ_shadow = 3;
        /** 
          <p>This symbol is the offset where the {@link com.t139.kz.R.attr#civ_shadow_color}
          attribute's value can be found in the {@link #CircularImageView} array.


          @attr ref com.t139.kz.R.styleable#CircularImageView_civ_shadow_color
         */
        public static final int CircularImageView_civ_shadow_color = 4;
        /** 
          <p>This symbol is the offset where the {@link com.t139.kz.R.attr#civ_shadow_radius}
          attribute's value can be found in the {@link #CircularImageView} array.


          @attr ref com.t139.kz.R.styleable#CircularImageView_civ_shadow_radius
         */
        public static final int CircularImageView_civ_shadow_radius = 5;
        /** 
           Attributes that can be used with a LinePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LinePageIndicator_android_background android:background}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_centered com.t139.kz:centered}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_gapWidth com.t139.kz:gapWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_lineWidth com.t139.kz:lineWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_selectedColor com.t139.kz:selectedColor}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_strokeWidth com.t139.kz:strokeWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_unselectedColor com.t139.kz:unselectedColor}</code></td><td></td></tr>
           </table>
           @see #LinePageIndicator_android_background
           @see #LinePageIndicator_centered
           @see #LinePageIndicator_gapWidth
           @see #LinePageIndicator_lineWidth
           @see #LinePageIndicator_selectedColor
           @see #LinePageIndicator_strokeWidth
           @see #LinePageIndicator_unselectedColor
          */
        public static final int[] LinePageIndicator = { 0x010100D4, 0x7f020000,
				0x7f020012, 0x7f020015, 0x7f02001b, 0x7f02001e, 0x7f020029 };
        /** 
           <p>This symbol is the offset where the {@link android.R.attr#background}
   attribute's value can be found in the {@link #LinePageIndicator} array.
   */
        public static final int LinePageIndicator_android_background = 0;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#centered}
   attribute's value can be found in the {@link #LinePageIndicator} array.
   */
        public static final int LinePageIndicator_centered = 1;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#gapWidth}
   attribute's value can be found in the {@link #LinePageIndicator} array.
   */
        public static final int LinePageIndicator_gapWidth = 2;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#lineWidth}
   attribute's value can be found in the {@link #LinePageIndicator} array.
   */
        public static final int LinePageIndicator_lineWidth = 3;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#selectedColor}
   attribute's value can be found in the {@link #LinePageIndicator} array.
   */
        public static final int LinePageIndicator_selectedColor = 4;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#strokeWidth}
   attribute's value can be found in the {@link #LinePageIndicator} array.
   */
        public static final int LinePageIndicator_strokeWidth = 5;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#unselectedColor}
   attribute's value can be found in the {@link #LinePageIndicator} array.
   */
        public static final int LinePageIndicator_unselectedColor = 6;
        /** 
        <p>Attributes that can be used with a NoticeBar.
        <p>Includes the following attributes:</p>
        <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #NoticeBar_notice_text com.t139.kz:notice_text}</code></td><td></td></tr>
        </table>
        @see #NoticeBar_notice_text
       */
        public static final int[] NoticeBar = { 0x7f020016 };
        /** 
         <p>This symbol is the offset where the {@link com.t139.kz.R.attr#notice_text}
         attribute's value can be found in the {@link #NoticeBar} array.


         @attr ref com.t139.kz.R.styleable#NoticeBar_notice_text
        */
        public static final int NoticeBar_notice_text = 0;
        /** 
           Attributes that can be used with a TitleBar.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TitleBar_titleBarBackground com.t139.kz:titleBarBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleBar_titleBarLeftImage com.t139.kz:titleBarLeftImage}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleBar_titleBarRightImage com.t139.kz:titleBarRightImage}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleBar_titleBarRightTitle com.t139.kz:titleBarRightTitle}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleBar_titleBarTitle com.t139.kz:titleBarTitle}</code></td><td></td></tr>
           </table>
           @see #TitleBar_titleBarBackground
           @see #TitleBar_titleBarLeftImage
           @see #TitleBar_titleBarRightImage
           @see #TitleBar_titleBarRightTitle
           @see #TitleBar_titleBarTitle
          */
        public static final int[] TitleBar = { 0x7f02001f, 0x7f020020,
				0x7f020021, 0x7f020022, 0x7f020023 };
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#titleBarBackground}
   attribute's value can be found in the {@link #TitleBar} array.


   @attr ref com.t139.kz.R.styleable#TitleBar_titleBarBackground
  */
        public static final int TitleBar_titleBarBackground = 0;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#titleBarLeftImage}
   attribute's value can be found in the {@link #TitleBar} array.


   @attr ref com.t139.kz.R.styleable#TitleBar_titleBarLeftImage
  */
        public static final int TitleBar_titleBarLeftImage = 1;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#titleBarRightImage}
   attribute's value can be found in the {@link #TitleBar} array.


   @attr ref com.t139.kz.R.styleable#TitleBar_titleBarRightImage
  */
        public static final int TitleBar_titleBarRightImage = 2;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#titleBarRightTitle}
   attribute's value can be found in the {@link #TitleBar} array.


   @attr ref com.t139.kz.R.styleable#TitleBar_titleBarRightTitle
  */
        public static final int TitleBar_titleBarRightTitle = 3;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#titleBarTitle}
   attribute's value can be found in the {@link #TitleBar} array.


   @attr ref com.t139.kz.R.styleable#TitleBar_titleBarTitle
  */
        public static final int TitleBar_titleBarTitle = 4;
        /** 
           Attributes that can be used with a TitlePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TitlePageIndicator_android_textSize android:textSize}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_android_textColor android:textColor}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_android_background android:background}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_clipPadding com.t139.kz:clipPadding}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerColor com.t139.kz:footerColor}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerIndicatorHeight com.t139.kz:footerIndicatorHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerIndicatorStyle com.t139.kz:footerIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerIndicatorUnderlinePadding com.t139.kz:footerIndicatorUnderlinePadding}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerLineHeight com.t139.kz:footerLineHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerPadding com.t139.kz:footerPadding}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_linePosition com.t139.kz:linePosition}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_selectedBold com.t139.kz:selectedBold}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_selectedColor com.t139.kz:selectedColor}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_titlePadding com.t139.kz:titlePadding}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_topPadding com.t139.kz:topPadding}</code></td><td></td></tr>
           </table>
           @see #TitlePageIndicator_android_textSize
           @see #TitlePageIndicator_android_textColor
           @see #TitlePageIndicator_android_background
           @see #TitlePageIndicator_clipPadding
           @see #TitlePageIndicator_footerColor
           @see #TitlePageIndicator_footerIndicatorHeight
           @see #TitlePageIndicator_footerIndicatorStyle
           @see #TitlePageIndicator_footerIndicatorUnderlinePadding
           @see #TitlePageIndicator_footerLineHeight
           @see #TitlePageIndicator_footerPadding
           @see #TitlePageIndicator_linePosition
           @see #TitlePageIndicator_selectedBold
           @see #TitlePageIndicator_selectedColor
           @see #TitlePageIndicator_titlePadding
           @see #TitlePageIndicator_topPadding
          */
        public static final int[] TitlePageIndicator = { 0x01010095,
				0x01010098, 0x010100D4, 0x7f020007, 0x7f02000c, 0x7f02000d,
				0x7f02000e, 0x7f02000f, 0x7f020010, 0x7f020011, 0x7f020014,
				0x7f02001a, 0x7f02001b, 0x7f020025, 0x7f020028 };
        /** 
           <p>This symbol is the offset where the {@link android.R.attr#textSize}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_android_textSize = 0;
        /** 
           <p>This symbol is the offset where the {@link android.R.attr#textColor}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_android_textColor = 1;
        /** 
           <p>This symbol is the offset where the {@link android.R.attr#background}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_android_background = 2;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#clipPadding}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_clipPadding = 3;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#footerColor}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_footerColor = 4;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#footerIndicatorHeight}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_footerIndicatorHeight = 5;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#footerIndicatorStyle}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_footerIndicatorStyle = 6;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#footerIndicatorUnderlinePadding}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#footerLineHeight}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_footerLineHeight = 8;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#footerPadding}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_footerPadding = 9;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#linePosition}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_linePosition = 10;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#selectedBold}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_selectedBold = 11;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#selectedColor}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_selectedColor = 12;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#titlePadding}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_titlePadding = 13;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#topPadding}
   attribute's value can be found in the {@link #TitlePageIndicator} array.
   */
        public static final int TitlePageIndicator_topPadding = 14;
        /** 
           <p>Attributes that can be used with a TitleView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TitleView_leftSrc com.t139.kz:leftSrc}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleView_rightSrc com.t139.kz:rightSrc}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleView_titleColor com.t139.kz:titleColor}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleView_titleText com.t139.kz:titleText}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleView_titleTextSize com.t139.kz:titleTextSize}</code></td><td></td></tr>
           </table>
           @see #TitleView_leftSrc
           @see #TitleView_rightSrc
           @see #TitleView_titleColor
           @see #TitleView_titleText
           @see #TitleView_titleTextSize
          */
        public static final int[] TitleView = { 0x7f020013, 0x7f020019,
				0x7f020024, 0x7f020026, 0x7f020027 };
        /** 
        <p>This symbol is the offset where the {@link com.t139.kz.R.attr#leftSrc}
        attribute's value can be found in the {@link #TitleView} array.


        @attr ref com.t139.kz.R.styleable#TitleView_leftSrc
       */
        public static final int TitleView_leftSrc = 0;
        /** 
          <p>This symbol is the offset where the {@link com.t139.kz.R.attr#rightSrc}
          attribute's value can be found in the {@link #TitleView} array.


          @attr ref com.t139.kz.R.styleable#TitleView_rightSrc
         */
        public static final int TitleView_rightSrc = 1;
        /** 
          <p>This symbol is the offset where the {@link com.t139.kz.R.attr#titleColor}
          attribute's value can be found in the {@link #TitleView} array.


          @attr ref com.t139.kz.R.styleable#TitleView_titleColor
         */
        public static final int TitleView_titleColor = 2;
        /** 
          <p>This symbol is the offset where the {@link com.t139.kz.R.attr#titleText}
          attribute's value can be found in the {@link #TitleView} array.


          @attr ref com.t139.kz.R.styleable#TitleView_titleText
         */
        public static final int TitleView_titleText = 3;
        /** 
          <p>This symbol is the offset where the {@link com.t139.kz.R.attr#titleTextSize}
          attribute's value can be found in the {@link #TitleView} array.


          @attr ref com.t139.kz.R.styleable#TitleView_titleTextSize
         */
        public static final int TitleView_titleTextSize = 4;
        /** 
           Attributes that can be used with a UnderlinePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_android_background android:background}</code></td><td></td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_fadeDelay com.t139.kz:fadeDelay}</code></td><td></td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_fadeLength com.t139.kz:fadeLength}</code></td><td></td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_fades com.t139.kz:fades}</code></td><td></td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_selectedColor com.t139.kz:selectedColor}</code></td><td></td></tr>
           </table>
           @see #UnderlinePageIndicator_android_background
           @see #UnderlinePageIndicator_fadeDelay
           @see #UnderlinePageIndicator_fadeLength
           @see #UnderlinePageIndicator_fades
           @see #UnderlinePageIndicator_selectedColor
          */
        public static final int[] UnderlinePageIndicator = { 0x010100D4,
				0x7f020008, 0x7f020009, 0x7f02000a, 0x7f02001b };
        /** 
           <p>This symbol is the offset where the {@link android.R.attr#background}
   attribute's value can be found in the {@link #UnderlinePageIndicator} array.
   */
        public static final int UnderlinePageIndicator_android_background = 0;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#fadeDelay}
   attribute's value can be found in the {@link #UnderlinePageIndicator} array.
   */
        public static final int UnderlinePageIndicator_fadeDelay = 1;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#fadeLength}
   attribute's value can be found in the {@link #UnderlinePageIndicator} array.
   */
        public static final int UnderlinePageIndicator_fadeLength = 2;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#fades}
   attribute's value can be found in the {@link #UnderlinePageIndicator} array.
   */
        public static final int UnderlinePageIndicator_fades = 3;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#selectedColor}
   attribute's value can be found in the {@link #UnderlinePageIndicator} array.
   */
        public static final int UnderlinePageIndicator_selectedColor = 4;
        /** 
           Attributes that can be used with a ViewPagerIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiCirclePageIndicatorStyle com.t139.kz:vpiCirclePageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiIconPageIndicatorStyle com.t139.kz:vpiIconPageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiLinePageIndicatorStyle com.t139.kz:vpiLinePageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiTabPageIndicatorStyle com.t139.kz:vpiTabPageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiTitlePageIndicatorStyle com.t139.kz:vpiTitlePageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle com.t139.kz:vpiUnderlinePageIndicatorStyle}</code></td><td></td></tr>
           </table>
           @see #ViewPagerIndicator_vpiCirclePageIndicatorStyle
           @see #ViewPagerIndicator_vpiIconPageIndicatorStyle
           @see #ViewPagerIndicator_vpiLinePageIndicatorStyle
           @see #ViewPagerIndicator_vpiTabPageIndicatorStyle
           @see #ViewPagerIndicator_vpiTitlePageIndicatorStyle
           @see #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle
          */
        public static final int[] ViewPagerIndicator = { 0x7f02002a,
				0x7f02002b, 0x7f02002c, 0x7f02002d, 0x7f02002e, 0x7f02002f };
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#vpiCirclePageIndicatorStyle}
   attribute's value can be found in the {@link #ViewPagerIndicator} array.


   @attr ref com.t139.kz.R.styleable#ViewPagerIndicator_vpiCirclePageIndicatorStyle
  */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#vpiIconPageIndicatorStyle}
   attribute's value can be found in the {@link #ViewPagerIndicator} array.


   @attr ref com.t139.kz.R.styleable#ViewPagerIndicator_vpiIconPageIndicatorStyle
  */
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#vpiLinePageIndicatorStyle}
   attribute's value can be found in the {@link #ViewPagerIndicator} array.


   @attr ref com.t139.kz.R.styleable#ViewPagerIndicator_vpiLinePageIndicatorStyle
  */
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#vpiTabPageIndicatorStyle}
   attribute's value can be found in the {@link #ViewPagerIndicator} array.


   @attr ref com.t139.kz.R.styleable#ViewPagerIndicator_vpiTabPageIndicatorStyle
  */
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#vpiTitlePageIndicatorStyle}
   attribute's value can be found in the {@link #ViewPagerIndicator} array.


   @attr ref com.t139.kz.R.styleable#ViewPagerIndicator_vpiTitlePageIndicatorStyle
  */
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
        /** 
           <p>This symbol is the offset where the {@link com.t139.kz.R.attr#vpiUnderlinePageIndicatorStyle}
   attribute's value can be found in the {@link #ViewPagerIndicator} array.


   @attr ref com.t139.kz.R.styleable#ViewPagerIndicator_vpiUnderlinePageIndicatorStyle
  */
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    }
}
