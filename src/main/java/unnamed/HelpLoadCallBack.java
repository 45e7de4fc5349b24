/*
 * Loads one help article. The JSON reply is parsed into HelpType.Help, the title goes to the title
 * view, and the HTML content is wrapped in a full page and shown in the WebView.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.type.HelpType;
import com.zj360.app.user.HelpViewActivity;

public final class HelpLoadCallBack extends CallBack {
    final HelpViewActivity activity;

    public HelpLoadCallBack(HelpViewActivity helpViewActivity) {
        this.activity = helpViewActivity;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        HelpType.Help help;
        try {
            help = gson.fromJson(response, HelpType.Help.class);
            // When Gson returns null, as it does for empty input, the title and WebView are left
            // unchanged.
            if (help != null) {
                this.activity.titleText.setText(help.title);
                // The wrapper sets a device-width viewport and makes images block-level at 100%
                // width, so article images fit the screen width.
                String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=5.0, user-scalable=1\"><style>img { display:block;width:100%; margin:0 0 0 0;}</style></head><body style=\"width:98%;margin: auto;padding:0px;\">"
                        + help.content + "</body></html>";
                this.activity.webView.getSettings().setSupportZoom(true);
                // The page is loaded as UTF-8 text/html with a null base URL.
                this.activity.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // The loading layout is dismissed whether parsing succeeded, threw, or produced null.
        this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.dismissLoadingLayout();
    }
}
