/*
 * Builds and shows two modal dialogs on one shared inflated layout: a rating prompt that sends the
 * user to an app-store listing, and an agreement notice whose text carries tappable links to local
 * help pages. Each dialog inflates the common text-view binding, binds the theme manager and, when
 * one can be found, a fragment activity, then fills the title, content and button views by id.
 * Button clicks go through small listener classes that dismiss the dialog first and only then run
 * the optional caller callback. The store path also writes a rating flag to preferences once the
 * chooser starts.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.databinding.impl.AlertdialogTextviewCommonBinding
import app.settings.ActivityFinder
import app.theme.ThemeManager
import app.util.PreferenceHelper
import com.alrelio.lyracss.angketools.HelpActivity
import com.alrelio.lyracss.angketools.MultiToolsApp
import com.alrelio.lyracss.angketools.R
import com.alrelio.lyracss.basecomponent.BaseApplication

class DialogHelper {

    companion object {
        /**
         * Tests the FLAG_DEBUGGABLE bit in the application info flags; an exception leaves the
         * default false, so callers still get an answer.
         */
        fun isDebuggable(context: Context): Boolean {
            var debuggable = false
            try {
                debuggable = (0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
            } catch (e: Exception) {
                // ignore
            }
            return debuggable
        }
    }

    /**
     * When show is false nothing is inflated and no callback runs. The positive button opens the
     * store chooser, dismisses, then runs okAction. The negative button dismisses and runs
     * cancelAction through DismissDialogListener.
     */
    fun showRatingDialog(context: Context, show:Boolean,okAction: Runnable? = null,cancelAction: Runnable? = null){
        // This unchecked cast runs even when show is false, and throws ClassCastException if the
        // application object is not a BaseApplication.
        val app = (context.applicationContext as BaseApplication)
        if (show){
            val inflater = LayoutInflater.from(context)
            val binding = AlertdialogTextviewCommonBinding.inflate(inflater, null, true)
            binding.viewModel = ThemeManager.getInstance()
            try {
                // A failed lookup is swallowed, leaving the binding's activity unset, so the
                // dialog is still built and shown.
                binding.activity = ActivityFinder().findFragmentActivity(context)
            }
            catch (e:Exception){}

            val view = binding.root
            val alertDialog = AlertDialog.Builder(context)
                .setView(view)
                .create()
            val ss = SpannableStringBuilder("我们致力于为您提供体验优良的产品，如果您认可我们的产品，请为我们点5星好赞给予支持。\n")
            val ss1 = SpannableStringBuilder("您还可以通过应用市场的分享功能将我分享给您的朋友。\n")
            // The span runs from 0 to ss1.length on its own builder, so only the second sentence
            // turns bold and keeps that style once appended into ss.
            ss1.setSpan(StyleSpan(Typeface.BOLD), 0, ss1.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.append(ss1)
            ss.append(SpannableStringBuilder("谢谢您的支持！"))
            (view.findViewById(R.id.tv_title) as TextView).setText("评论和分享")
            (view.findViewById(R.id.tv_content) as TextView).setText(ss)
            (view.findViewById(R.id.posBtn) as Button).setText("评论和分享")

            (view.findViewById(R.id.posBtn) as Button).setOnClickListener{
                // openMarket catches its own failures, so dismiss and okAction still run even when
                // no store app can handle the intent.
                openMarket(context,app,"给予5星好评和分享")
                alertDialog.dismiss()
                if (okAction!=null){
                    okAction.run()
                }
            }
            (view.findViewById(R.id.negBtn) as Button).setOnClickListener(DismissDialogListener(alertDialog,cancelAction))
            alertDialog.show()
        }
    }

    /**
     * Parameter order is cancelAction then okAction, the reverse of showRatingDialog, so
     * positional callers must match it.
     */
    fun showAgreementDialog(context: Context,cancelAction: Runnable? = null,okAction: Runnable? = null){
        val inflater = LayoutInflater.from(context)
        val binding = AlertdialogTextviewCommonBinding.inflate(inflater, null, true)
        binding.viewModel = ThemeManager.getInstance()
        try {
            binding.activity = ActivityFinder().findFragmentActivity(context)
        }
        catch (e:Exception){}
        val view = binding.root
        val alertDialog = AlertDialog.Builder(context)
            .setView(view)
            .create()
        val ss = SpannableStringBuilder("请您务必审慎阅读，充分理解“用户协议”和“隐私政策”各条款。包括但不限于：为了完整地向您提供计算器，记账本，备忘录以及语音等服务，我们需要您授予应用获取设备的位置信息，访问存储，获取设备信息以及访问麦克风的权限。您可以在“设置”中查看，变更，删除个人信息并管理您的授权。\n您可阅读")
        val ss1=SpannableString("《用户协议》")
        // Each link text gets its own SpannableString, so the range 0..length covers exactly that
        // text, and appending copies the span into ss at its new offset.
        ss1.setSpan(UserAgreementSpan(context),0,ss1.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.append(ss1)
        ss.append("和")
        val ss2 = SpannableString("《隐私政策》")
        ss2.setSpan(PrivacyPolicySpan(context), 0, ss2.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.append(ss2)
        ss.append("了解详细信息。如您已知晓并理解其中的内容，请点击“确认”以示接受我们的服务。")

        (view.findViewById<View>(R.id.tv_title) as TextView).visibility=View.VISIBLE
        (view.findViewById<View>(R.id.tv_title) as TextView).setText("用户协议和隐私政策")
        (view.findViewById<View>(R.id.tv_title) as TextView).textSize = 20f
        (view.findViewById<View>(R.id.tv_content) as TextView).setText(ss)
        ((view.findViewById(R.id.tv_content)) as TextView).movementMethod = LinkMovementMethod.getInstance()
        (view.findViewById<View>(R.id.posBtn) as Button).setText("同意")
        (view.findViewById<View>(R.id.negBtn) as Button).setText("暂不使用")
        (view.findViewById<View>(R.id.iv_pic) as ImageView).visibility=View.GONE

        // Only the "gplay_cn" channel makes the dialog non-cancelable, so back or an outside touch
        // cannot close it without a button. Other channels can close it with neither callback
        // running.
        if ((context.applicationContext as MultiToolsApp).getChannel(context)=="gplay_cn"
            ) {
            alertDialog.setCancelable(false)
        }
        (view.findViewById(R.id.posBtn) as Button).setOnClickListener(PositiveClickListener(alertDialog,okAction))
        (view.findViewById(R.id.negBtn) as Button).setOnClickListener(NegativeClickListener(alertDialog,cancelAction))
        alertDialog.show()
    }

    fun openMarket(context: Context, mApplication: Application, s:String) {
        try {
            val uri = Uri.parse("market://details?id=" + mApplication.packageName)
            val iRate = Intent(Intent.ACTION_VIEW, uri)
            iRate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            var marketChanel = (mApplication as BaseApplication).getChannel(context)
            // For "gplay_cn" the intent is pinned to the Play Store package, so only that app can
            // answer it.
            if (marketChanel!=null&&marketChanel=="gplay_cn"){
                iRate.setPackage("com.android.vending")
            }
            context.startActivity(Intent.createChooser(iRate, s))
            PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putBoolean("willrating", false)
        } catch (activityNotFoundException: Exception) {

        }
    }

    /**
     * Closes the dialog before running the action, so the action sees it already dismissed; a null
     * action just closes it.
     */
    class DismissDialogListener(private val dialog: AlertDialog,private val action: Runnable? = null)  : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
            if (action!=null){
                action.run()
            }
        }
    }

    /**
     * Same dismiss-then-run behaviour as DismissDialogListener; the agreement dialog attaches it
     * to its accept button.
     */
    class PositiveClickListener(private val dialog: AlertDialog,private val action: Runnable? = null)  : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
            if (action!=null){
                action.run()
            }
        }
    }
    /**
     * Same behaviour again, attached to the agreement's decline button; cancelAction reaches it
     * there.
     */
    class NegativeClickListener(private val dialog: AlertDialog,private val action: Runnable? = null)  : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
            if (action!=null){
                action.run()
            }
        }
    }

    /**
     * 用户协议专用的ClickableSpan
     */
    class UserAgreementSpan(private val context: Context) : ClickableSpan() {

        /**
         * Opens HelpActivity with a bundled asset page url and the USERAGREEMENT page type id as
         * extras; the Context captured when the span was made starts it.
         */
        override fun onClick(textView: View) {
            val inte= Intent(context, HelpActivity::class.java)
            inte.putExtra("url","file:///android_asset/useragreement.html")
            inte.putExtra("pagetype", HelpActivity.PageType.USERAGREEMENT.id)
            context.startActivity(inte)
        }
    }

    /**
     * 隐私政策专用的ClickableSpan
     */
    class PrivacyPolicySpan(private val context: Context) : ClickableSpan() {

        /**
         * Same route as UserAgreementSpan, but with the privacy asset page and the PRIVATE page
         * type id.
         */
        override fun onClick(textView: View) {
            val inte= Intent(context, HelpActivity::class.java)
            inte.putExtra("url","file:///android_asset/privacy.html")
            inte.putExtra("pagetype", HelpActivity.PageType.PRIVATE.id)
            context.startActivity(inte)
        }
    }
}
