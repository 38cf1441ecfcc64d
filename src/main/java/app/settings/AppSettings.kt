/*
 * Holds process-wide navigation state: which fragment each of three screen families opens by
 * default, last or currently, plus feature switches and numeric limits. The dialogs fill the
 * default fields from a stored ordinal.
 */
package app.settings

object AppSettings {
    /**
     * Entry order matters, because stored ordinals and radio rows map to these constants by index.
     */
    enum class MainFragmentType {
        NONE,
        BASICCACULATOR,
        SCIENCECACULATOR,
        VOICECACULATOR,
        ACCOUNTBOOK,
        NOTE,
        REMINDER,
        MONEYCACL,
        CURRENCYCALC
    }
    enum class ReminderFragmentType {
        NONE,
        NOTE,
        REMINDER,
        MONEYCACL,
        CURRENCYCALC
    }    enum class AccountFragmentType {
        NONE,
        ACCOUNTBOOK,
        MONEYCACL,
        CURRENCYCALC
    }

    /**
     * Reading a lateinit field before its first assignment throws.
     */
    lateinit var lastFrag: MainFragmentType
    lateinit var defaultFrag: MainFragmentType
    val debugMode: Boolean = false
    val releaseFlag: Boolean = false
    lateinit var defaultFrag_rem: ReminderFragmentType
    lateinit var lastFrag_rem: ReminderFragmentType
         var requestCode: Int = 857
     var currentFrag: MainFragmentType  = MainFragmentType.NONE
     private var accountFragType = AccountFragmentType.NONE
         var currentRemFrag: ReminderFragmentType  = ReminderFragmentType.NONE
     var featureHome: Boolean = true
     var featureAcc : Boolean= true
     var featureRem  : Boolean= true
     var delaySeconds: Int = 30
     var maxCount: Int = 10

    // The screens read and set these through accessor calls.
    @JvmName("lastFragOf") fun getLastFrag() = lastFrag
    @JvmName("lastFragTo") fun setLastFrag(type: MainFragmentType) { lastFrag = type }
    @JvmName("defaultFragOf") fun getDefaultFrag() = defaultFrag
    @JvmName("defaultFragTo") fun setDefaultFrag(type: MainFragmentType) { defaultFrag = type }
    @JvmName("currentFragOf") fun getCurrentFrag() = currentFrag

fun setAccountFragType(type: AccountFragmentType){
   accountFragType = type
}

}
