/*
 * Maps string resource names to the int ids passed to lookups such as Context.getString or
 * TextView.setText. Only the ids are stored here; the text comes from the packaged resources at
 * run time. All values share package byte 0x7f and type byte 0x08, with a 16-bit entry index
 * below. Unlike R$layout, the names are listed alphabetically while the ids follow a different
 * order, so neighbouring lines do not hold neighbouring values.
 */
package com.zj360.app;

/**
 * A value must match the packaged string table: a stale literal either resolves to another string
 * or fails with Resources.NotFoundException. Because the fields are compile-time constants,
 * callers keep their copied values until they are rebuilt.
 */
public final class R$string {
    /**
     * action_settings is 0x68 (104) while app_name on the next line is 0x06, an example of the id
     * order not following the listing order.
     */
    public static final int action_settings=0x7f080068;
    public static final int app_name=0x7f080006;
    public static final int bluetooth=0x7f080058;
    public static final int cancel=0x7f08000e;
    public static final int cancel_install_alipay=0x7f080015;
    public static final int cancel_install_msp=0x7f080014;
    public static final int confirm_title=0x7f08000c;
    public static final int content_description_icon=0x7f08000f;
    public static final int dialog_message=0x7f080008;
    public static final int dialog_title=0x7f080007;
    public static final int douban=0x7f080045;
    public static final int download=0x7f080012;
    public static final int download_fail=0x7f080013;
    public static final int dropbox=0x7f08004f;
    public static final int email=0x7f080040;
    public static final int ensure=0x7f08000d;
    public static final int evernote=0x7f080047;
    public static final int facebook=0x7f08003c;
    public static final int facebookmessenger=0x7f080061;
    public static final int finish=0x7f08001a;
    public static final int flickr=0x7f08004d;
    public static final int foursquare=0x7f08004a;
    /**
     * The *_client_inavailable strings form one consecutive block from wechat_client_inavailable
     * (0x2c) to whatsapp_client_inavailable (0x35), separate from the plain platform names; wechat
     * itself is 0x39, a different resource.
     */
    public static final int google_plus_client_inavailable=0x7f08002d;
    public static final int googleplus=0x7f080049;
    public static final int hello_world=0x7f080069;
    public static final int init_decoders=0x7f08000b;
    public static final int instagram=0x7f080051;
    public static final int instagram_client_inavailable=0x7f080030;
    public static final int install_alipay=0x7f080018;
    public static final int install_msp=0x7f080017;
    public static final int instapager_email_or_password_incorrect=0x7f080060;
    public static final int instapager_login_html=0x7f080019;
    public static final int instapaper=0x7f08005b;
    public static final int instapaper_email=0x7f08005c;
    public static final int instapaper_login=0x7f08005e;
    public static final int instapaper_logining=0x7f08005f;
    public static final int instapaper_pwd=0x7f08005d;
    public static final int kaixin=0x7f08003f;
    public static final int kakaostory=0x7f080056;
    public static final int kakaostory_client_inavailable=0x7f080034;
    public static final int kakaotalk=0x7f080055;
    public static final int kakaotalk_client_inavailable=0x7f080033;
    public static final int line=0x7f080057;
    public static final int line_client_inavailable=0x7f080032;
    public static final int linkedin=0x7f080048;
    public static final int list_friends=0x7f080022;
    /**
     * loading (0x6b) is the highest string id shown; hello_world (0x69) and select (0x6a) sit just
     * below it.
     */
    public static final int loading=0x7f08006b;
    public static final int mingdao=0x7f080054;
    /**
     * mingdao_share_content (0x64) and share_to_mingdao (0x65) are adjacent ids even though the
     * listing puts them far apart.
     */
    public static final int mingdao_share_content=0x7f080064;
    public static final int multi_share=0x7f08001e;
    public static final int neteasemicroblog=0x7f080044;
    public static final int pinterest=0x7f08004c;
    public static final int pinterest_client_inavailable=0x7f08002f;
    public static final int pocket=0x7f08005a;
    public static final int processing=0x7f080011;
    /**
     * pull_to_refresh (0x24), release_to_refresh (0x25) and refreshing (0x26) form a consecutive
     * run of their own, distinct resources from the similarly named label strings.
     */
    public static final int pull_to_refresh=0x7f080024;
    public static final int pull_to_refresh_from_bottom_pull_label=0x7f080003;
    public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f080005;
    public static final int pull_to_refresh_from_bottom_release_label=0x7f080004;
    /**
     * The lowest string ids, 0x00 to 0x05, are the six label strings: pull 0x00, release 0x01,
     * refreshing 0x02, then the from_bottom pull, release and refreshing labels at 0x03 to 0x05.
     */
    public static final int pull_to_refresh_pull_label=0x7f080000;
    public static final int pull_to_refresh_refreshing_label=0x7f080002;
    public static final int pull_to_refresh_release_label=0x7f080001;
    public static final int qq=0x7f08004b;
    public static final int qq_client_inavailable=0x7f08002e;
    public static final int qzone=0x7f080038;
    public static final int redo=0x7f080016;
    public static final int refresh=0x7f080010;
    public static final int refreshing=0x7f080026;
    public static final int release_to_refresh=0x7f080025;
    public static final int renren=0x7f08003e;
    public static final int select=0x7f08006a;
    public static final int select_a_friend=0x7f080028;
    public static final int select_one_plat_at_least=0x7f080021;
    public static final int shake2share=0x7f080027;
    public static final int share=0x7f08001d;
    public static final int share_canceled=0x7f080020;
    public static final int share_completed=0x7f08001f;
    public static final int share_failed=0x7f080023;
    public static final int share_to=0x7f08001c;
    public static final int share_to_mingdao=0x7f080065;
    public static final int share_to_qq=0x7f080063;
    public static final int share_to_qzone=0x7f080062;
    public static final int share_to_qzone_default=0x7f080066;
    public static final int sharing=0x7f08001b;
    public static final int shortmessage=0x7f080041;
    public static final int sinaweibo=0x7f080036;
    public static final int sohumicroblog=0x7f080042;
    public static final int sohusuishenkan=0x7f080043;
    public static final int tencentweibo=0x7f080037;
    public static final int tumblr=0x7f08004e;
    public static final int twitter=0x7f08003d;
    public static final int use_login_button=0x7f080067;
    public static final int vkontakte=0x7f080050;
    public static final int website=0x7f08002a;
    public static final int wechat=0x7f080039;
    public static final int wechat_client_inavailable=0x7f08002c;
    public static final int wechatfavorite=0x7f08003b;
    public static final int wechatmoments=0x7f08003a;
    public static final int weibo_oauth_regiseter=0x7f080029;
    public static final int weibo_upload_content=0x7f08002b;
    public static final int whatsapp=0x7f080059;
    public static final int whatsapp_client_inavailable=0x7f080035;
    /**
     * widget_cvoice_play is 0x09 and widget_cvoice_pause is 0x0a, the reverse of their listing
     * order.
     */
    public static final int widget_cvoice_pause=0x7f08000a;
    public static final int widget_cvoice_play=0x7f080009;
    public static final int yixin=0x7f080052;
    public static final int yixin_client_inavailable=0x7f080031;
    public static final int yixinmoments=0x7f080053;
    public static final int youdao=0x7f080046;
}
