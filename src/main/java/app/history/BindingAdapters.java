/*
 * Static helpers that push values into views. One sets an image resource from ThemeState, one sets
 * a background resource, and one injects an answer into the history web page through JavaScript.
 */
package app.history;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import org.json.JSONObject;

import app.calc.state.ThemeState;

public class BindingAdapters{
    public static void setButtonImageResource(
            ImageButton view,
            ThemeState state) {
        // The secondary color's value is unboxed as an Integer and used as a drawable resource id,
        // so it must hold a resource id and must not be null.
        view.setImageResource((Integer) state.getSecondaryColor().getValue());
    }

    public static void setBackgroundRes(View view,int id){
        view.setBackgroundResource(id);
    }

    public static void loadHistoryAnswer(WebView webView,String answer) {
        // Acts only while the WebView shows the bundled history.html page, and skips answers that
        // are null or empty.
        if(webView.getUrl()!=null && answer!=null && webView.getUrl()!=null && webView.getUrl().equals("file:///android_asset/history.html")) {
            if(!answer.isEmpty()) {
                // quoted as a JSON string, which is also a JavaScript string literal
                webView.loadUrl("javascript:window.abyj.setAnswer({content: " + JSONObject.quote(answer) + ", type: 'katexExpression'})");
            }
        }
    }

}
