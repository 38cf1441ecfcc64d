/*
 * Keeps one shared set of LiveData holders for colours, drawables, string ids and plain resource
 * ids, and switches them between a day palette and a night palette. setMode stores the mode,
 * publishes its ordinal through modeData, and then calls applyDayColors or applyNightColors, which
 * write new values into the holders one by one. Screens and bindings observe the holders, either
 * directly or through the getter aliases near the end of the class. Each alias returns an existing
 * holder object, so a single setValue reaches every alias that shares it. The holders are built
 * with the day resources. mode starts as NIGHT, and it and modeData change only when setMode runs.
 */
package app.theme

import androidx.lifecycle.MutableLiveData
import android.graphics.drawable.Drawable
import app.util.ResourceHelper
import com.alrelio.lyracss.basecomponent.R

class ThemeManager {
    /**
     * This is the only mode field. applyTextColor reads it to choose a branch, and modeData reads
     * it once while the object is built. Only setMode writes it. Calling applyDayColors or
     * applyNightColors directly changes the holders but leaves this field and modeData as they
     * were.
     */
    private var mode: ThemeMode = ThemeMode.NIGHT
    /**
     * modeData publishes the ordinals of these constants, DAY as 0 and NIGHT as 1. Adding or
     * reordering constants changes the numbers observers receive. It also requires a new branch in
     * setMode and in applyTextColor, because both switch on the mode.
     */
    enum class ThemeMode {
        DAY,
        NIGHT,
    }

    /**
     * Each initializer reads the same resource that applyDayColors writes back; here both use
     * R.color.pureblack. Before the first setMode, the holders therefore show the day palette.
     * Every initializer calls ResourceHelper.getInstance(), so that helper must work when the
     * first ThemeManager is built. The holder's type argument comes from its initializer. color2
     * feeds MutableLiveData<Int> in applyTextColor, so it returns Int, the same type as a raw R
     * id. The compiler therefore does not stop a colour holder from receiving a resource id, or
     * the reverse.
     */
    val pureblack = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    /**
     * This is a separate holder that starts with the same colour as pureblack. Numbered copies let
     * areas take different night values. At night pureblack and pureblack2 both become white,
     * while pureblack5 becomes bl and pureblack12 becomes color_dark_black6.
     */
    val pureblack2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    /**
     * Starts true. applyNightColors sets it to false and applyDayColors sets it back to true.
     * statusBarTextDark and statusBarDarkMode both return this holder.
     */
    val isDay = MutableLiveData(true)
    /**
     * Only applyDayColors writes this holder; applyNightColors never does, so it keeps its day
     * colour in both modes. Several aliases share it: defaultStatusBarColor, headerTint, topColor,
     * titleBarBackgroundColor, bonusRankColor and headerBackgroundColor.
     */
    val toolbar = MutableLiveData(ResourceHelper.getInstance().color2(R.color.toolbar))
    /**
     * Neither titleblack nor titleblack2 is set by applyNightColors, so both keep
     * R.color.titleblack at night. Only the numbered copies from titleblack4 onward take night
     * values.
     */
    val titleblack = MutableLiveData(ResourceHelper.getInstance().color2(R.color.titleblack))
    val titleblack2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.titleblack))
    val gray5 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.gray5))
    val text_gray = MutableLiveData(ResourceHelper.getInstance().color2(R.color.text_gray))
    val titleblack3 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.titleblack))
    val pureblack3 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))

    /**
     * Holds the raw drawable resource id, not a loaded drawable, so observers have to resolve it
     * themselves. applyNightColors swaps in dark_btn_voice_frame, and applyDayColors restores this
     * id. recordButtonStyle returns this holder.
     */
    val btn_voice_frame = MutableLiveData(R.drawable.btn_voice_frame)
    /**
     * Both modes assign R.color.MFFFFFF here, so the colour stays the same across modes.
     */
    val MFFFFFF = MutableLiveData(ResourceHelper.getInstance().color2(R.color.MFFFFFF))
    val chat_window_backgroud = MutableLiveData(R.drawable.chat_window_backgroud)
    /**
     * Holds mipmap ids rather than drawable ids. applyNightColors replaces this one and im_warning
     * with their dark_ mipmaps, and the day method restores them.
     */
    val im_microphone = MutableLiveData(R.mipmap.im_microphone)
    val im_warning = MutableLiveData(R.mipmap.im_warning)

    /**
     * Built with the same toolbar colour as toolbar. Unlike toolbar, this holder takes
     * color_dark_black9 at night. statusBarColor, toolbarColor, themeColor, headerColor and
     * toolbarBackgroundColor all return it.
     */
    val toolbar2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.toolbar))
    /**
     * Night sets this to color_dark_black6 and day restores white_bng. Many background aliases
     * share it, so one setValue recolours all of them: splashBackgroundColor, mainBackgroundColor,
     * helpBackgroundColor, backgroundTint, pageBackgroundColor, bottomColor, optionGroupColor,
     * backgroundColor, listBackgroundColor, titleBackgroundColor and detailBgThemeName.
     */
    val white_bng = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white_bng))

    /**
     * Holds a drawable id that switches between mathbuttonbng and dark_mathbuttonbng.
     * primaryColor() returns this holder.
     */
    val mathbuttonbng = MutableLiveData(R.drawable.mathbuttonbng)
    val back_orange = MutableLiveData(R.drawable.back_orange)
    val pureblack4 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    val white = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val orange = MutableLiveData(ResourceHelper.getInstance().color2(R.color.orange))

    /**
     * Night sets ci to color_dark_gray9; dividerColor and visibilityLiveC return it. bc turns
     * white at night, and azure keeps R.color.azure in both modes.
     */
    val ci = MutableLiveData(ResourceHelper.getInstance().color2(R.color.ci))
    val bc = MutableLiveData(ResourceHelper.getInstance().color2(R.color.bc))
    val azure = MutableLiveData(ResourceHelper.getInstance().color2(R.color.azure))
    val calsdbngclr = MutableLiveData(ResourceHelper.getInstance().color2(R.color.calsdbngclr))
    val ivsliderbartintclrint = MutableLiveData(ResourceHelper.getInstance().color2(R.color.ivsliderbartintclrint))
    val fp_frame = MutableLiveData(R.drawable.fp_frame)
    val keys_angle = MutableLiveData(R.drawable.keys_angle)
    val keys_radius = MutableLiveData(R.drawable.keys_radius)
    /**
     * Holds a string resource id, not a colour. applyNightColors swaps it for
     * R.string.voice_result_dark, and applyDayColors restores voice_result_light.
     */
    val voice_result_light = MutableLiveData(R.string.voice_result_light)
    val white2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    /**
     * At night cd takes R.color.cf, the same colour cf holds. The day method gives cd its own
     * R.color.cd again.
     */
    val cd = MutableLiveData(ResourceHelper.getInstance().color2(R.color.cd))
    val cf = MutableLiveData(ResourceHelper.getInstance().color2(R.color.cf))
    val titleblack4 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.titleblack))
    val color_gray = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_gray))
    val calhistorybtntxtclr = MutableLiveData(ResourceHelper.getInstance().color2(R.color.calhistorybtntxtclr))
    /**
     * Holds whatever drawable2 returns, not an id, unlike holders such as btn_account. Both apply
     * methods call drawable2 again with this same id, so every mode switch stores a new lookup
     * result of the same resource.
     */
    val ic_chevron_triple_up = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.ic_chevron_triple_up))
    val ic_trash_can_outline = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.ic_trash_can_outline))
    val lovelyGrayNav = MutableLiveData(ResourceHelper.getInstance().color2(R.color.lovelyGrayNav))

    val titleblack5 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.titleblack))


    val titleblack6 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.titleblack))
    val pureblack5 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    /**
     * Night sets neworange to R.color.bl, and the day method restores neworange. indicatorColor,
     * caltabselectedtxtclrres, calTabIndicatorColorRes, highlightColor, checkedTextColor,
     * accentColor and accentBackgroundColor all return this holder.
     */
    val neworange = MutableLiveData(ResourceHelper.getInstance().color2(R.color.neworange))
    /**
     * Keeps R.color.text_gray in both modes. tertiaryTextColor, negativeButtonTextColor,
     * caltabtxtclrres, columnTitleColor, countPlaceholder, subtitleColor and toolbarSubtitleColor
     * return it.
     */
    val text_gray2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.text_gray))

    val titleblack7 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.titleblack))
    val white3 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val pureblack6 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))

    /**
     * Becomes color_dark_black8 at night. It is shared by contentBackgroundColor,
     * centerCarouselColor, itemBackgroundColor and iconBackgroundColor.
     */
    val white4 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))

    /**
     * applyNightColors never sets white5, so it stays white in both modes.
     * primaryVisibilityLiveData returns it.
     */
    val white5 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    /**
     * Holds a drawable id that switches to dark_btn_account at night. buttonTint returns it.
     */
    val btn_account = MutableLiveData(R.drawable.btn_account)
    val ic_account_all_arrow_right = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.ic_account_all_arrow_right))
    val ic_arrow_drop_down_black_24dp = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.ic_arrow_drop_down_black_24dp))
    val ic_arrow_drop_down_black_24dp2 = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.ic_arrow_drop_down_black_24dp))
    val ic_account_arrow_right = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.ic_account_arrow_right))
    val btn_add_voice_frame = MutableLiveData(R.drawable.btn_add_voice_frame)
    val ic_mic_none_black_24dp = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.ic_mic_none_black_24dp))
    val btn_add_frame = MutableLiveData(R.drawable.btn_add_frame)

    val white6 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val white7 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val white8 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val text_gray3 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.text_gray))
    val pureblack7 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    val pureblack8 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))

    val text_gray4 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.text_gray))
    val gray5_2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.gray5))
    val btn_account_record_save = MutableLiveData(R.drawable.btn_account_record_save)
    /**
     * At night applyNightColors writes the btn_account_record_save id into both this holder and
     * btn_account_record_save. The day method gives each holder its own drawable back.
     */
    val btn_account_record_again = MutableLiveData(R.drawable.btn_account_record_again)

    val rainbow1 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.rainbow1))
    val accCurrencyTxtClrInt = MutableLiveData(ResourceHelper.getInstance().color2(R.color.accCurrencyTxtClrInt))
    val accTxtHintClrInt = MutableLiveData(ResourceHelper.getInstance().color2(R.color.accTxtHintClrInt))
    /**
     * A plain resource id, not a LiveData, so nothing notifies readers when it changes. Readers
     * must fetch it again after setMode. Night sets R.color.white and day sets R.color.pureblack.
     * Only this class can assign it.
     */
    var pureblackColorId = R.color.pureblack  // 初始值
        private set
    /**
     * Both apply methods assign R.color.dateRed, so this id is the same in both modes. It is plain
     * state with no observers.
     */
    var dateRedColorId = R.color.dateRed  // 初始值
        private set
    /**
     * Both modes give colorGray4 and colorGray4_2 R.color.colorGray4. The night method also writes
     * that colour into c9 and color_616060_2.
     */
    val colorGray4 = MutableLiveData( ResourceHelper.getInstance().color2(R.color.colorGray4))

    val white9 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    /**
     * Only applyDayColors writes this holder and the four an_* holders below it, and it writes the
     * same ids they were built with. They therefore hold the same drawable ids in both modes.
     */
    val color_banner_gradient = MutableLiveData(R.drawable.color_banner_gradient)
    val an_off_btn_svg = MutableLiveData(R.drawable.an_off_btn_svg)
    val an_sure_svg = MutableLiveData(R.drawable.an_sure_svg)
    val an_query_svg = MutableLiveData(R.drawable.an_query_svg)
    val an_uncertainty_svg = MutableLiveData(R.drawable.an_uncertainty_svg)
    val pureblack9 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    val an_voice = MutableLiveData(R.drawable.an_voice)
    val an_voice_icon_svg = MutableLiveData(R.drawable.an_voice_icon_svg)
    val line_color = MutableLiveData(ResourceHelper.getInstance().color2(R.color.line_color))
    val an_delete_icon_svg = MutableLiveData(R.drawable.an_delete_icon_svg)
    /**
     * applyNightColors never sets savebtn. At night it puts the savebtn colour into pureblack11
     * instead, which countColor returns.
     */
    val savebtn = MutableLiveData(ResourceHelper.getInstance().color2(R.color.savebtn))

    val pureblack10 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    /**
     * Night sets splitlinestatistics to white_bng, and lineColor returns it. background_gray2
     * becomes color_dark_black6 at night.
     */
    val splitlinestatistics = MutableLiveData(ResourceHelper.getInstance().color2(R.color.splitlinestatistics))
    val background_gray2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.background_gray2))
    val type_sel = MutableLiveData(R.drawable.type_sel)
    val text_litewhite = MutableLiveData(ResourceHelper.getInstance().color2(R.color.text_litewhite))
    /**
     * Both modes give text_gray5 and text_gray6 R.color.text_gray. As a result, expenseColor and
     * incomeColor, with their function forms, never change with the mode.
     */
    val text_gray5 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.text_gray))
    val text_gray6 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.text_gray))

    val color_gray2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_gray))
    val colorGray2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.colorGray2))
    val pureblack11 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))

    /**
     * Becomes white_bng at night and text_gray by day. balanceColor and redundantTextColor()
     * return it.
     */
    val text_gray7 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.text_gray))

    val pureblack12 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))

    val pureblack13 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    val colorGray5 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.colorGray5))

    val titleblack8 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.titleblack))
    /**
     * At night both tab colours take R.color.bl, the same value as neworange and orange.
     * day_navigationbarnr becomes color_dark_gray9.
     */
    val nrtabselecttextcolor = MutableLiveData(ResourceHelper.getInstance().color2(R.color.nrtabselecttextcolor))
    val nrtabindicatorcolor = MutableLiveData(ResourceHelper.getInstance().color2(R.color.nrtabindicatorcolor))
    val day_navigationbarnr = MutableLiveData(ResourceHelper.getInstance().color2(R.color.day_navigationbarnr))

    val titleblack9 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.titleblack))
    /**
     * Holds a drawable2 result. note_search_background2, further down, holds the raw id of the
     * same resource. At night the two are updated separately, this one through drawable2 with the
     * dark resource and the other with the dark id. panelBackground returns this one.
     */
    val note_search_background = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.note_search_background))
    val spinner_bng = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.spinner_bng))

    val gray5_3 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.gray5))
    val pureblack14 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    val pureblack15 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))

    val nrsearchhintcolor = MutableLiveData(ResourceHelper.getInstance().color2(R.color.nrsearchhintcolor))
    /**
     * Both modes give this the same voice_robot_icon lookup. iconDrawable, countTextDrawable and
     * emptyTextDrawable return it.
     */
    val voice_robot_icon = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.voice_robot_icon))
    /**
     * note_item_frame keeps the same id in both modes, while bng_note and btn_frame_white switch
     * to their dark_ ids at night.
     */
    val note_item_frame = MutableLiveData(R.drawable.note_item_frame)
    val bng_note = MutableLiveData(R.drawable.bng_note)
    val btn_frame_white = MutableLiveData(R.drawable.btn_frame_white)

    /**
     * At night the content colour becomes white_bng, while reminderdatetxtclr keeps its own
     * colour. dateTextColor and timeTextColor return reminderdatetxtclr.
     */
    val remindercontenttxtclr = MutableLiveData(ResourceHelper.getInstance().color2(R.color.remindercontenttxtclr))
    val reminderdatetxtclr = MutableLiveData(ResourceHelper.getInstance().color2(R.color.reminderdatetxtclr))
    val an_redact_time_svg = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.an_redact_time_svg))
    /**
     * Switches to dark_an_redact_ring_activated at night. pinResource returns it. The calendar-tag
     * holder below does the same with its dark_ id and backs doneResource.
     */
    val an_redact_ring_activated = MutableLiveData(R.drawable.an_redact_ring_activated)
    val an_redact_calendar_tag_activated = MutableLiveData(R.drawable.an_redact_calendar_tag_activated)
    /**
     * ic_finish_selector and btn_finish switch to dark_ ids at night. btn_over_due and btn_due
     * keep the same ids in both modes.
     */
    val ic_finish_selector = MutableLiveData(R.drawable.ic_finish_selector)
    val btn_finish = MutableLiveData(R.drawable.btn_finish)
    val btn_over_due = MutableLiveData(R.drawable.btn_over_due)
    val btn_due = MutableLiveData(R.drawable.btn_due)

    /**
     * Both apply methods assign these two holders the ids they were built with, so the ids never
     * change. Aliases: spinnerTopBackground, spinnerBottomBackground, firstRadioStyle and
     * secondRadioStyle.
     */
    val btn_spinner_first = MutableLiveData(R.drawable.btn_spinner_first)
    val btn_spinner_last = MutableLiveData(R.drawable.btn_spinner_last)
    /**
     * Becomes color_dark_black9 at night. countTextColor, editTextThemeColor and spinnerEditColor
     * all return it.
     */
    val orange1 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.orange1))
    val titleblack10 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.titleblack))

    val pureblack16 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))


    /**
     * Both modes look up the same an_save_svg id. iconGray switches to white_bng at night;
     * actionTintColor, tintColor, iconTint, closeTintColor and iconTintColor all share it.
     */
    val an_save_svg = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.an_save_svg))
    val iconGray = MutableLiveData(ResourceHelper.getInstance().color2(R.color.iconGray))
    /**
     * This holder and the image and camera holders below it take dark_ drawable ids at night,
     * resolved through drawable2. voiceStatusIcon and reminderRecordAddDrawable return this one.
     */
    val an_comment_voice_svg = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.an_comment_voice_svg))
    val an_img_icon_svg = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.an_img_icon_svg))
    val an_camera_icon_svg = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.an_camera_icon_svg))
    val editrecordbottonbtntxtclr = MutableLiveData(ResourceHelper.getInstance().color2(R.color.editrecordbottonbtntxtclr))
    val spinner_bng_withtag = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.spinner_bng_withtag))

    /**
     * At night white10 and white11 take color_transparent, white12 and white14 take
     * color_dark_black8, and white13 takes color_dark_mask_white. searchBarColor,
     * spinnerBackgroundColor and spinnerNewBackgroundColor return white10, so they turn
     * transparent at night.
     */
    val white10 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val white11 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val white12 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val white13 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val white14 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val accTxtHintClrInt2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.accTxtHintClrInt))

    val pureblack17 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    /**
     * At night gray5_4 takes the accTxtHintClrInt colour, not gray5. tagCoupleBgThemeName returns
     * it.
     */
    val gray5_4 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.gray5))
    /**
     * These are separate objects from the first ring and calendar-tag holders, and they follow the
     * same ids in both modes. reminderRecordBgThemeName and tempNoteRecord return them.
     */
    val an_redact_ring_activated2 = MutableLiveData(R.drawable.an_redact_ring_activated)
    val an_redact_calendar_tag_activated2 = MutableLiveData(R.drawable.an_redact_calendar_tag_activated)

    val gray5_5 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.gray5))
    val titleblack11 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.titleblack))
    /**
     * Holds a raw drawable id, whereas note_search_background holds a drawable2 result of the same
     * resource. Code that reads one holder cannot switch to the other without changing how it uses
     * the value.
     */
    val note_search_background2 = MutableLiveData(R.drawable.note_search_background)

    /**
     * At night this holder takes R.color.pureblack, while color_4e4e75_2 keeps
     * R.color.color_4e4e75 in both modes.
     */
    val color_4e4e75 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_4e4e75))
    val white15 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val color_050505 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_050505))
    val toolbar3 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.toolbar))


    val pureblack18 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    val pureblack19 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    /**
     * back_btn holds a drawable id that switches to dark_back_btn at night. back_btn_mipmap holds
     * a mipmap id and gets R.mipmap.back_btn in both modes. backButtonStyle returns back_btn.
     */
    val back_btn = MutableLiveData(R.drawable.back_btn)
    val back_btn_mipmap = MutableLiveData(R.mipmap.back_btn)
    /**
     * Both modes set toolbar4 and toolbar6 to R.color.toolbar. toolbar5 takes colorGray6 at night.
     */
    val toolbar4 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.toolbar))
    val background_right_title = MutableLiveData(R.drawable.background_right_title)
    val color_050505_2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_050505))
    val toolbar5 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.toolbar))
    val toolbar6 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.toolbar))
    /**
     * The three type-select backgrounds take dark_ drawable ids at night. The three loan selectors
     * below keep the same ids in both modes.
     */
    val background_type_select_one = MutableLiveData(R.drawable.background_type_select_one)
    val background_type_select_two = MutableLiveData(R.drawable.background_type_select_two)
    val background_type_select_three = MutableLiveData(R.drawable.background_type_select_three)
    val white16 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val white17 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val color_050505_3 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_050505))
    val color_9B9B9B = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_9B9B9B))
    val color_C4C1C1 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_C4C1C1))
    val color_333333 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_333333))
    val color_FC9B14 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_FC9B14))
    val color_9B9B9B_2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_9B9B9B))
    val color_616060 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_616060))
    val color_4e4e75_2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_4e4e75))
    val white18 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val color_050505_4 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_050505))
    val loan_btn_left_selector = MutableLiveData(R.drawable.loan_btn_left_selector)
    val loan_btn_right_selector = MutableLiveData(R.drawable.loan_btn_right_selector)
    val loan_btn_center_selector = MutableLiveData(R.drawable.loan_btn_center_selector)

    /**
     * At night toolbar7 takes R.color.pureblack, while toolbar8, toolbar9, toolbar10 and toolbar11
     * take color_dark_black8.
     */
    val toolbar7 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.toolbar))
    val pureblack20 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.pureblack))
    val back_btn2 = MutableLiveData(R.drawable.back_btn)
    /**
     * Holds a drawable id that switches to ic_add_white_24dp at night. acc_add_icon, further down,
     * starts from this same drawable through drawable2 but is a separate holder that neither apply
     * method updates.
     */
    val ic_add_black_24dp = MutableLiveData(R.drawable.ic_add_black_24dp)
    val toolbar8 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.toolbar))
    val c9 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.c9))
    val toolbar9 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.toolbar))
    val color_050505_5 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_050505))
    val color_FC9B14_2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_FC9B14))
    val color_616060_2 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_616060))
    val white19 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val white20 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val color_FC9B14_3 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_FC9B14))
    val colorGray4_2 = MutableLiveData( ResourceHelper.getInstance().color2(R.color.colorGray4))

    val toolbar10 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.toolbar))
    val white21 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val tv_dialog_bg = MutableLiveData(R.drawable.tv_dialog_bg)
    /**
     * This initial colour comes from another library's R class, named with its full package. Night
     * replaces it with this module's color_dark_black5, and day restores the library colour.
     */
    val colorMsgText = MutableLiveData(ResourceHelper.getInstance().color2(me.zhouzhuo.zzletterssidebar.R.color.colorMsgText))

    val toolbar11 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.toolbar))
    val color_7f7f7f = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_7f7f7f))
    val white22 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.white))
    val color_050505_6 = MutableLiveData(ResourceHelper.getInstance().color2(R.color.color_050505))

    /**
     * Holds the one shared ThemeManager. Every screen observes the same holders, so a value set
     * through setMode reaches all of their observers.
     */
    companion object {
        // Shared instance, created on first use
        private var instance: ThemeManager? = null
        // The first call builds the object, which runs every property initializer in declaration
        // order and makes many ResourceHelper lookups. Later calls return that same object.
        fun getInstance(): ThemeManager {
            if (instance == null) {
                instance = ThemeManager()
            }
            return instance!!
        }
    }

    /**
     * Order matters here. setValue delivers to active observers before it returns, so an observer
     * of modeData runs before any holder changes and still reads the old palette. setValue has to
     * be called on the main thread, so setMode must be as well. LiveData does not compare values,
     * so calling setMode with the current mode reapplies every holder and notifies every observer
     * again.
     */
    fun setMode(mode: ThemeMode) {
        this.mode = mode
        // Traced through the enum, setMode(ThemeMode.DAY) publishes 0 and setMode(ThemeMode.NIGHT)
        // publishes 1.
        modeData.setValue(mode.ordinal)
        when (this.mode) {
            ThemeMode.DAY ->{
                applyDayColors()
            }

            ThemeMode.NIGHT -> {
                applyNightColors()
            }
        }
    }

    /**
     * Writes the night values one holder at a time with setValue, so observers are notified after
     * each line. Between two lines the palette is half switched. This must run on the main thread.
     * Holders this method never sets keep the values they already have; toolbar, titleblack,
     * titleblack2, titleblack3, gray5, text_gray, white5, white16, white17 and savebtn all keep
     * their day colours. Called directly, it leaves mode and modeData unchanged.
     */
    fun applyNightColors() {
        // Holder names follow their day resource. pureblack holds R.color.pureblack by day and
        // R.color.white here, so the name does not describe the night value.
        pureblack.setValue(ResourceHelper.getInstance().color2(R.color.white))
        pureblack2.setValue(ResourceHelper.getInstance().color2(R.color.white))
        toolbar2.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black9))
        isDay.setValue(false)
        titleblack6.setValue(ResourceHelper.getInstance().color2(R.color.white))
        // At night pureblack5, neworange, orange, the two tab colours, titleblack9 and
        // titleblack10 all take R.color.bl. They show the same colour even though they are
        // separate holders.
        pureblack5.setValue(ResourceHelper.getInstance().color2(R.color.bl))
        neworange.setValue(ResourceHelper.getInstance().color2(R.color.bl))
        ci.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_gray9))
        bc.setValue(ResourceHelper.getInstance().color2(R.color.white))
        azure.setValue(ResourceHelper.getInstance().color2(R.color.azure))
        calsdbngclr.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black9))
        ivsliderbartintclrint.setValue(ResourceHelper.getInstance().color2(R.color.white_bng))
        // Swaps a string id, not a colour. Observers of voice_result_light receive
        // R.string.voice_result_dark.
        voice_result_light.setValue(R.string.voice_result_dark)
        white2.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black9))
        white_bng.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black6))
        mathbuttonbng.setValue(R.drawable.dark_mathbuttonbng)
        back_orange.setValue(R.drawable.back_orange)
        pureblack4.setValue(ResourceHelper.getInstance().color2(R.color.white))
        white.setValue(ResourceHelper.getInstance().color2(R.color.white))
        orange.setValue(ResourceHelper.getInstance().color2(R.color.bl))
        fp_frame.setValue(R.drawable.fp_frame)
        // cd takes cf's colour here. applyDayColors gives it R.color.cd again.
        cd.setValue(ResourceHelper.getInstance().color2(R.color.cf))
        cf.setValue(ResourceHelper.getInstance().color2(R.color.cf))
        titleblack4.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_blue))
        color_gray.setValue(ResourceHelper.getInstance().color2(R.color.color_gray))
        calhistorybtntxtclr.setValue(ResourceHelper.getInstance().color2(R.color.calhistorybtntxtclr))
        ic_chevron_triple_up.setValue(ResourceHelper.getInstance().drawable2(R.drawable.ic_chevron_triple_up))
        ic_trash_can_outline.setValue(ResourceHelper.getInstance().drawable2(R.drawable.ic_trash_can_outline))
        lovelyGrayNav.setValue(ResourceHelper.getInstance().color2(R.color.lovelyGrayNav))
        titleblack5.setValue(ResourceHelper.getInstance().color2(R.color.white))
        keys_angle.setValue(R.drawable.dark_keys_angle)
        keys_radius.setValue(R.drawable.dark_keys_radius)
        text_gray2.setValue(ResourceHelper.getInstance().color2(R.color.text_gray))
        titleblack7.setValue(ResourceHelper.getInstance().color2(R.color.white))
        white3.setValue(ResourceHelper.getInstance().color2(R.color.white))
        pureblack6.setValue(ResourceHelper.getInstance().color2(R.color.white))
        // white4 becomes color_dark_black8, which changes contentBackgroundColor,
        // itemBackgroundColor, iconBackgroundColor and centerCarouselColor together.
        white4.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black8))
        btn_account.setValue(R.drawable.dark_btn_account)
        ic_arrow_drop_down_black_24dp.setValue(ResourceHelper.getInstance().drawable2(R.drawable.dark_ic_arrow_drop_down_black_24dp))
        ic_arrow_drop_down_black_24dp2.setValue(ResourceHelper.getInstance().drawable2(R.drawable.dark_ic_arrow_drop_down_black_24dp))
        ic_account_arrow_right.setValue(ResourceHelper.getInstance().drawable2(R.drawable.dark_ic_account_arrow_right))
        btn_add_voice_frame.setValue(R.drawable.btn_add_voice_frame)
        ic_mic_none_black_24dp.setValue(ResourceHelper.getInstance().drawable2(R.drawable.ic_mic_none_black_24dp))
        btn_add_frame.setValue(R.drawable.btn_add_frame)
        white6.setValue(ResourceHelper.getInstance().color2(R.color.white))
        white7.setValue(ResourceHelper.getInstance().color2(R.color.white))
        white8.setValue(ResourceHelper.getInstance().color2(R.color.white))
        text_gray3.setValue(ResourceHelper.getInstance().color2(R.color.text_gray))
        pureblack7.setValue(ResourceHelper.getInstance().color2(R.color.white))
        gray5_2.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black9))
        ic_account_all_arrow_right.setValue(ResourceHelper.getInstance().drawable2(R.drawable.dark_ic_account_all_arrow_right))
        pureblack8.setValue(ResourceHelper.getInstance().color2(R.color.white))
        text_gray4.setValue(ResourceHelper.getInstance().color2(R.color.white_bng))
        pureblack9.setValue(ResourceHelper.getInstance().color2(R.color.white))
        btn_account_record_save.setValue(R.drawable.btn_account_record_save)
        btn_account_record_again.setValue(R.drawable.btn_account_record_save)
        colorGray5.setValue(ResourceHelper.getInstance().color2(R.color.white))
        rainbow1.setValue(ResourceHelper.getInstance().color2(R.color.rainbow1))
        accCurrencyTxtClrInt.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_blue2))
        accTxtHintClrInt.setValue(ResourceHelper.getInstance().color2(R.color.accTxtHintClrInt))
        // These two ids change without any notification. Code that read pureblackColorId before
        // setMode still holds R.color.pureblack until it reads the property again.
        pureblackColorId = R.color.white
        dateRedColorId = R.color.dateRed
        colorGray4.setValue(ResourceHelper.getInstance().color2(R.color.colorGray4))
        white9.setValue(ResourceHelper.getInstance().color2(R.color.white))
        an_voice.setValue(R.drawable.dark_an_voice2)
        an_voice_icon_svg.setValue( R.drawable.dark_an_voice_icon_svg)
        line_color.setValue(ResourceHelper.getInstance().color2(R.color.white_bng))
        an_delete_icon_svg.setValue( R.drawable.dark_an_delete_icon_svg)
        pureblack10.setValue(ResourceHelper.getInstance().color2(R.color.white))
        // pureblack11 takes the savebtn colour at night; the savebtn holder itself is left
        // unchanged.
        pureblack11.setValue(ResourceHelper.getInstance().color2(R.color.savebtn))
        text_gray7.setValue(ResourceHelper.getInstance().color2(R.color.white_bng))
        splitlinestatistics.setValue(ResourceHelper.getInstance().color2(R.color.white_bng))
        background_gray2.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black6))

        type_sel.setValue( R.drawable.type_sel)
        text_litewhite.setValue(ResourceHelper.getInstance().color2(R.color.text_litewhite))
        text_gray5.setValue(ResourceHelper.getInstance().color2(R.color.text_gray))
        text_gray6.setValue(ResourceHelper.getInstance().color2(R.color.text_gray))
        color_gray2.setValue(ResourceHelper.getInstance().color2(R.color.color_gray))
        colorGray2.setValue(ResourceHelper.getInstance().color2(R.color.colorGray2))
        pureblack13.setValue(ResourceHelper.getInstance().color2(R.color.white))
        titleblack8.setValue(ResourceHelper.getInstance().color2(R.color.white))
        nrtabselecttextcolor.setValue(ResourceHelper.getInstance().color2(R.color.bl))
        nrtabindicatorcolor.setValue(ResourceHelper.getInstance().color2(R.color.bl))
        day_navigationbarnr.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_gray9))
        titleblack9.setValue(ResourceHelper.getInstance().color2(R.color.bl))
        note_search_background.setValue(ResourceHelper.getInstance().drawable2(R.drawable.dark_note_search_background))
        gray5_3.setValue(ResourceHelper.getInstance().color2(R.color.gray5))
        // Both white10 and white11 become transparent. Because of the aliases, searchBarColor and
        // both spinner background colours also become transparent.
        white10.setValue(ResourceHelper.getInstance().color2(R.color.color_transparent))
        white11.setValue(ResourceHelper.getInstance().color2(R.color.color_transparent))
        spinner_bng.setValue(ResourceHelper.getInstance().drawable2(R.drawable.dark_spinner_bng))
        pureblack14.setValue(ResourceHelper.getInstance().color2(R.color.gray5))
        pureblack15.setValue(ResourceHelper.getInstance().color2(R.color.white))
        btn_spinner_first.setValue(R.drawable.btn_spinner_first)
        btn_spinner_last.setValue(R.drawable.btn_spinner_last)
        orange1.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black9))
        nrsearchhintcolor.setValue(ResourceHelper.getInstance().color2(R.color.nrsearchhintcolor))
        voice_robot_icon.setValue(ResourceHelper.getInstance().drawable2(R.drawable.voice_robot_icon))
        note_item_frame.setValue(R.drawable.note_item_frame)
        bng_note.setValue(R.drawable.dark_bng_note)
        btn_frame_white.setValue(R.drawable.dark_btn_frame_white)
        remindercontenttxtclr.setValue(ResourceHelper.getInstance().color2(R.color.white_bng))
        reminderdatetxtclr.setValue(ResourceHelper.getInstance().color2(R.color.reminderdatetxtclr))
        an_redact_time_svg.setValue( ResourceHelper.getInstance().drawable2(R.drawable.an_redact_time_svg))
        an_redact_ring_activated.setValue( R.drawable.dark_an_redact_ring_activated)
        an_redact_calendar_tag_activated.setValue( R.drawable.dark_an_redact_calendar_tag_activated)
        ic_finish_selector.setValue( R.drawable.dark_ic_finish_selector)
        btn_finish.setValue( R.drawable.dark_btn_finish)
        btn_over_due.setValue(R.drawable.btn_over_due)
        btn_due.setValue( R.drawable.btn_due)
        pureblack16.setValue(ResourceHelper.getInstance().color2(R.color.white))
        an_save_svg.setValue( ResourceHelper.getInstance().drawable2(R.drawable.an_save_svg))
        iconGray.setValue(ResourceHelper.getInstance().color2(R.color.white_bng))
        an_comment_voice_svg.setValue( ResourceHelper.getInstance().drawable2(R.drawable.dark_an_comment_voice_svg))
        an_img_icon_svg.setValue( ResourceHelper.getInstance().drawable2(R.drawable.dark_an_img_icon_svg))
        an_camera_icon_svg.setValue( ResourceHelper.getInstance().drawable2(R.drawable.dark_an_camera_icon_svg))
        editrecordbottonbtntxtclr.setValue(ResourceHelper.getInstance().color2(R.color.white))
        titleblack10.setValue(ResourceHelper.getInstance().color2(R.color.bl))
        white12.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black8))
        white13.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_mask_white))
        white14.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black8))
        accTxtHintClrInt2.setValue(ResourceHelper.getInstance().color2(R.color.accTxtHintClrInt))
        pureblack17.setValue(ResourceHelper.getInstance().color2(R.color.white))
        gray5_4.setValue(ResourceHelper.getInstance().color2(R.color.accTxtHintClrInt))
        an_redact_ring_activated2.setValue( R.drawable.dark_an_redact_ring_activated)
        an_redact_calendar_tag_activated2.setValue( R.drawable.dark_an_redact_calendar_tag_activated)
        spinner_bng_withtag.setValue(ResourceHelper.getInstance().drawable2(R.drawable.dark_spinner_bng_withtag))
        note_search_background2.setValue( R.drawable.dark_note_search_background)
        // toolbar5 takes colorGray6 at night. toolbar6 and toolbar4 keep R.color.toolbar in both
        // modes.
        toolbar5.setValue(ResourceHelper.getInstance().color2(R.color.colorGray6))
        toolbar6.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        background_type_select_one.setValue( R.drawable.dark_background_type_select_one)
        background_type_select_two.setValue( R.drawable.dark_background_type_select_two)
        background_type_select_three.setValue( R.drawable.dark_background_type_select_three)
        white15.setValue(ResourceHelper.getInstance().color2(R.color.white))
        color_050505_3.setValue(ResourceHelper.getInstance().color2(R.color.color_050505))
        color_9B9B9B.setValue(ResourceHelper.getInstance().color2(R.color.color_9B9B9B))
        color_C4C1C1.setValue(ResourceHelper.getInstance().color2(R.color.color_C4C1C1))
        color_333333.setValue(ResourceHelper.getInstance().color2(R.color.color_333333))
        toolbar4.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        color_FC9B14.setValue(ResourceHelper.getInstance().color2(R.color.color_FC9B14))
        color_9B9B9B_2.setValue(ResourceHelper.getInstance().color2(R.color.color_9B9B9B))
        color_616060.setValue(ResourceHelper.getInstance().color2(R.color.color_616060))
        color_4e4e75_2.setValue(ResourceHelper.getInstance().color2(R.color.color_4e4e75))
        white18.setValue(ResourceHelper.getInstance().color2(R.color.white))
        color_050505_4.setValue(ResourceHelper.getInstance().color2(R.color.color_050505))
        loan_btn_left_selector.setValue( R.drawable.loan_btn_left_selector)
        loan_btn_right_selector.setValue( R.drawable.loan_btn_right_selector)
        loan_btn_center_selector.setValue( R.drawable.loan_btn_center_selector)
        btn_voice_frame.setValue(R.drawable.dark_btn_voice_frame)
        MFFFFFF.setValue(ResourceHelper.getInstance().color2(R.color.MFFFFFF))
        chat_window_backgroud.setValue( R.drawable.dark_chat_window_backgroud)
        im_microphone.setValue(R.mipmap.dark_im_microphone)
        im_warning.setValue(R.mipmap.dark_im_warning)
        // Night assigns R.color.pureblack to pureblack3 as well, so contentTextColor and
        // optionTextColor read the same colour in both modes.
        pureblack3.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        pureblack12.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black6))
        titleblack11.setValue(ResourceHelper.getInstance().color2(R.color.white))
        orange1.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black9))
        gray5_5.setValue(ResourceHelper.getInstance().color2(R.color.gray5))
        // color_4e4e75 takes R.color.pureblack here. Its name gives the day resource, not the
        // night one.
        color_4e4e75.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        white15.setValue(ResourceHelper.getInstance().color2(R.color.white))
        color_050505.setValue(ResourceHelper.getInstance().color2(R.color.color_050505))
        toolbar3.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black9))
        back_btn.setValue( R.drawable.dark_back_btn)
        back_btn_mipmap.setValue( R.mipmap.back_btn)
        pureblack18.setValue(ResourceHelper.getInstance().color2(R.color.white))
        pureblack19.setValue(ResourceHelper.getInstance().color2(R.color.white))
        toolbar4.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        background_right_title.setValue( R.drawable.background_right_title)
        color_050505_2.setValue(ResourceHelper.getInstance().color2(R.color.color_050505))
        toolbar7.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        pureblack20.setValue(ResourceHelper.getInstance().color2(R.color.white))
        back_btn2.setValue( R.drawable.dark_back_btn)
        // Swaps the black add icon id for ic_add_white_24dp.
        ic_add_black_24dp.setValue( R.drawable.ic_add_white_24dp)
        toolbar8.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black8))
        c9.setValue(ResourceHelper.getInstance().color2(R.color.colorGray4))
        toolbar9.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black8))
        // color_050505_5 and color_050505_6 take white_bng at night. color_050505 through
        // color_050505_4 keep R.color.color_050505.
        color_050505_5.setValue(ResourceHelper.getInstance().color2(R.color.white_bng))
        color_FC9B14_2.setValue(ResourceHelper.getInstance().color2(R.color.color_FC9B14))
        color_616060_2.setValue(ResourceHelper.getInstance().color2(R.color.colorGray4))
        white19.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black9))
        white20.setValue(ResourceHelper.getInstance().color2(R.color.white))
        color_FC9B14_3.setValue(ResourceHelper.getInstance().color2(R.color.color_FC9B14))
        colorGray4_2.setValue( ResourceHelper.getInstance().color2(R.color.colorGray4))
        toolbar10.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black8))
        white21.setValue(ResourceHelper.getInstance().color2(R.color.white_bng))
        colorMsgText.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black5))
        toolbar11.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black8))
        color_7f7f7f.setValue(ResourceHelper.getInstance().color2(R.color.colorGray2))
        white22.setValue(ResourceHelper.getInstance().color2(R.color.color_dark_black9))
        color_050505_6.setValue(ResourceHelper.getInstance().color2(R.color.white_bng))
        // The dialog background takes dark_btn_voice_frame_2, an id that no other holder uses.
        tv_dialog_bg.setValue( R.drawable.dark_btn_voice_frame_2)
    }

    /**
     * Writes each holder back to the resource it was built with, so after a night-to-day switch
     * the holders read as they did right after construction. As with the night method, each
     * setValue notifies observers at once and must run on the main thread. Called directly, it
     * leaves mode and modeData unchanged. acc_add_icon, hl_tab_background, hl_no_background and
     * exch_add_icon are not written here.
     */
    fun applyDayColors() {
        toolbar2.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        pureblack.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        pureblack2.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        // Sets isDay back to true, which flips statusBarTextDark and statusBarDarkMode.
        isDay.setValue(true)
        // This method is the only place toolbar, titleblack, titleblack2, gray5 and text_gray are
        // written. Since night never changes them, these writes only repeat their initial values.
        toolbar.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        titleblack.setValue(ResourceHelper.getInstance().color2(R.color.titleblack))
        titleblack2.setValue(ResourceHelper.getInstance().color2(R.color.titleblack))
        gray5.setValue(ResourceHelper.getInstance().color2(R.color.gray5))
        text_gray.setValue(ResourceHelper.getInstance().color2(R.color.text_gray))
        titleblack3.setValue(ResourceHelper.getInstance().color2(R.color.titleblack))
        pureblack3.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        btn_voice_frame.setValue( R.drawable.btn_voice_frame)
        MFFFFFF.setValue(ResourceHelper.getInstance().color2(R.color.MFFFFFF))
        chat_window_backgroud.setValue( R.drawable.chat_window_backgroud)
        im_microphone.setValue( R.mipmap.im_microphone)
        im_warning.setValue( R.mipmap.im_warning)
        white_bng.setValue(ResourceHelper.getInstance().color2(R.color.white_bng))
        mathbuttonbng.setValue(R.drawable.mathbuttonbng)
        back_orange.setValue(R.drawable.back_orange)
        pureblack4.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        white.setValue(ResourceHelper.getInstance().color2(R.color.white))
        orange.setValue(ResourceHelper.getInstance().color2(R.color.orange))
        ci.setValue(ResourceHelper.getInstance().color2(R.color.ci))
        bc.setValue(ResourceHelper.getInstance().color2(R.color.bc))
        azure.setValue(ResourceHelper.getInstance().color2(R.color.azure))
        calsdbngclr.setValue(ResourceHelper.getInstance().color2(R.color.calsdbngclr))
        ivsliderbartintclrint.setValue(ResourceHelper.getInstance().color2(R.color.ivsliderbartintclrint))
        fp_frame.setValue( R.drawable.fp_frame)
        keys_angle.setValue( R.drawable.keys_angle)
        keys_radius.setValue( R.drawable.keys_radius)
        voice_result_light.setValue( R.string.voice_result_light)
        white2.setValue(ResourceHelper.getInstance().color2(R.color.white))
        cd.setValue(ResourceHelper.getInstance().color2(R.color.cd))
        cf.setValue(ResourceHelper.getInstance().color2(R.color.cf))
        titleblack4.setValue(ResourceHelper.getInstance().color2(R.color.titleblack))
        color_gray.setValue(ResourceHelper.getInstance().color2(R.color.color_gray))
        calhistorybtntxtclr.setValue(ResourceHelper.getInstance().color2(R.color.calhistorybtntxtclr))
        ic_chevron_triple_up.setValue(ResourceHelper.getInstance().drawable2(R.drawable.ic_chevron_triple_up))
        ic_trash_can_outline.setValue(ResourceHelper.getInstance().drawable2(R.drawable.ic_trash_can_outline))
        lovelyGrayNav.setValue(ResourceHelper.getInstance().color2(R.color.lovelyGrayNav))
        titleblack5.setValue(ResourceHelper.getInstance().color2(R.color.titleblack))
        titleblack6.setValue(ResourceHelper.getInstance().color2(R.color.titleblack))
        pureblack5.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        neworange.setValue(ResourceHelper.getInstance().color2(R.color.neworange))
        text_gray2.setValue(ResourceHelper.getInstance().color2(R.color.text_gray))
        titleblack7.setValue(ResourceHelper.getInstance().color2(R.color.titleblack))
        white3.setValue(ResourceHelper.getInstance().color2(R.color.white))
        pureblack6.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        white4.setValue(ResourceHelper.getInstance().color2(R.color.white))
        white5.setValue(ResourceHelper.getInstance().color2(R.color.white))
        btn_account.setValue( R.drawable.btn_account)
        ic_account_all_arrow_right.setValue(ResourceHelper.getInstance().drawable2(R.drawable.ic_account_all_arrow_right))
        ic_arrow_drop_down_black_24dp.setValue(ResourceHelper.getInstance().drawable2(R.drawable.ic_arrow_drop_down_black_24dp))
        ic_arrow_drop_down_black_24dp2.setValue(ResourceHelper.getInstance().drawable2(R.drawable.ic_arrow_drop_down_black_24dp))
        ic_account_arrow_right.setValue(ResourceHelper.getInstance().drawable2(R.drawable.ic_account_arrow_right))
        btn_add_voice_frame.setValue( R.drawable.btn_add_voice_frame)
        ic_mic_none_black_24dp.setValue(ResourceHelper.getInstance().drawable2(R.drawable.ic_mic_none_black_24dp))
        btn_add_frame.setValue( R.drawable.btn_add_frame)
        white6.setValue(ResourceHelper.getInstance().color2(R.color.white))
        white7.setValue(ResourceHelper.getInstance().color2(R.color.white))
        // In day mode white8 returns to its initial white.
        white8.setValue(ResourceHelper.getInstance().color2(R.color.white))
        text_gray3.setValue(ResourceHelper.getInstance().color2(R.color.text_gray))
        pureblack7.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        pureblack8.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        text_gray4.setValue(ResourceHelper.getInstance().color2(R.color.text_gray))
        gray5_2.setValue(ResourceHelper.getInstance().color2(R.color.gray5))
        btn_account_record_save.setValue( R.drawable.btn_account_record_save)
        btn_account_record_again.setValue( R.drawable.btn_account_record_again)
        rainbow1.setValue(ResourceHelper.getInstance().color2(R.color.rainbow1))
        accCurrencyTxtClrInt.setValue(ResourceHelper.getInstance().color2(R.color.accCurrencyTxtClrInt))
        accTxtHintClrInt.setValue(ResourceHelper.getInstance().color2(R.color.accTxtHintClrInt))
        // Restores the plain ids. Readers that cached the night values must read these properties
        // again after setMode.
        pureblackColorId = R.color.pureblack
        dateRedColorId = R.color.dateRed
        colorGray4.setValue(ResourceHelper.getInstance().color2(R.color.colorGray4))
        white9.setValue(ResourceHelper.getInstance().color2(R.color.white))
        // These writes are the only ones to the banner gradient and the four an_* holders, and
        // they use the construction ids.
        color_banner_gradient.setValue( R.drawable.color_banner_gradient)
        an_off_btn_svg.setValue( R.drawable.an_off_btn_svg)
        an_sure_svg.setValue( R.drawable.an_sure_svg)
        an_query_svg.setValue( R.drawable.an_query_svg)
        an_uncertainty_svg.setValue( R.drawable.an_uncertainty_svg)
        pureblack9.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        an_voice.setValue( R.drawable.an_voice)
        an_voice_icon_svg.setValue( R.drawable.an_voice_icon_svg)
        line_color.setValue(ResourceHelper.getInstance().color2(R.color.line_color))
        an_delete_icon_svg.setValue( R.drawable.an_delete_icon_svg)
        // savebtn gets its own colour again, and pureblack11 goes back to R.color.pureblack a few
        // lines below.
        savebtn.setValue(ResourceHelper.getInstance().color2(R.color.savebtn))
        pureblack10.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        splitlinestatistics.setValue(ResourceHelper.getInstance().color2(R.color.splitlinestatistics))
        background_gray2.setValue(ResourceHelper.getInstance().color2(R.color.background_gray2))
        type_sel.setValue( R.drawable.type_sel)
        text_litewhite.setValue(ResourceHelper.getInstance().color2(R.color.text_litewhite))
        text_gray5.setValue(ResourceHelper.getInstance().color2(R.color.text_gray))
        text_gray6.setValue(ResourceHelper.getInstance().color2(R.color.text_gray))
        color_gray2.setValue(ResourceHelper.getInstance().color2(R.color.color_gray))
        colorGray2.setValue(ResourceHelper.getInstance().color2(R.color.colorGray2))
        pureblack11.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        text_gray7.setValue(ResourceHelper.getInstance().color2(R.color.text_gray))
        pureblack12.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        pureblack13.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        colorGray5.setValue(ResourceHelper.getInstance().color2(R.color.colorGray5))
        titleblack8.setValue(ResourceHelper.getInstance().color2(R.color.titleblack))
        nrtabselecttextcolor.setValue(ResourceHelper.getInstance().color2(R.color.nrtabselecttextcolor))
        nrtabindicatorcolor.setValue(ResourceHelper.getInstance().color2(R.color.nrtabindicatorcolor))
        day_navigationbarnr.setValue(ResourceHelper.getInstance().color2(R.color.day_navigationbarnr))
        titleblack9.setValue(ResourceHelper.getInstance().color2(R.color.titleblack))
        note_search_background.setValue(ResourceHelper.getInstance().drawable2(R.drawable.note_search_background))
        spinner_bng.setValue(ResourceHelper.getInstance().drawable2(R.drawable.spinner_bng))
        gray5_3.setValue(ResourceHelper.getInstance().color2(R.color.gray5))
        pureblack14.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        pureblack15.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        nrsearchhintcolor.setValue(ResourceHelper.getInstance().color2(R.color.nrsearchhintcolor))
        voice_robot_icon.setValue(ResourceHelper.getInstance().drawable2(R.drawable.voice_robot_icon))
        note_item_frame.setValue( R.drawable.note_item_frame)
        bng_note.setValue( R.drawable.bng_note)
        btn_frame_white.setValue( R.drawable.btn_frame_white)
        remindercontenttxtclr.setValue(ResourceHelper.getInstance().color2(R.color.remindercontenttxtclr))
        reminderdatetxtclr.setValue(ResourceHelper.getInstance().color2(R.color.reminderdatetxtclr))
        an_redact_time_svg.setValue( ResourceHelper.getInstance().drawable2(R.drawable.an_redact_time_svg))
        an_redact_ring_activated.setValue( R.drawable.an_redact_ring_activated)
        an_redact_calendar_tag_activated.setValue( R.drawable.an_redact_calendar_tag_activated)
        ic_finish_selector.setValue( R.drawable.ic_finish_selector)
        btn_finish.setValue( R.drawable.btn_finish)
        btn_over_due.setValue(R.drawable.btn_over_due)
        btn_due.setValue( R.drawable.btn_due)
        btn_spinner_first.setValue( R.drawable.btn_spinner_first)
        btn_spinner_last.setValue( R.drawable.btn_spinner_last)
        orange1.setValue(ResourceHelper.getInstance().color2(R.color.orange1))
        titleblack10.setValue(ResourceHelper.getInstance().color2(R.color.titleblack))
        pureblack16.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        an_save_svg.setValue( ResourceHelper.getInstance().drawable2(R.drawable.an_save_svg))
        iconGray.setValue(ResourceHelper.getInstance().color2(R.color.iconGray))
        an_comment_voice_svg.setValue( ResourceHelper.getInstance().drawable2(R.drawable.an_comment_voice_svg))
        an_img_icon_svg.setValue( ResourceHelper.getInstance().drawable2(R.drawable.an_img_icon_svg))
        an_camera_icon_svg.setValue( ResourceHelper.getInstance().drawable2(R.drawable.an_camera_icon_svg))
        editrecordbottonbtntxtclr.setValue(ResourceHelper.getInstance().color2(R.color.editrecordbottonbtntxtclr))
        spinner_bng_withtag.setValue(ResourceHelper.getInstance().drawable2(R.drawable.spinner_bng_withtag))
        white10.setValue(ResourceHelper.getInstance().color2(R.color.white))
        white11.setValue(ResourceHelper.getInstance().color2(R.color.white))
        white12.setValue(ResourceHelper.getInstance().color2(R.color.white))
        white13.setValue(ResourceHelper.getInstance().color2(R.color.white))
        white14.setValue(ResourceHelper.getInstance().color2(R.color.white))
        accTxtHintClrInt2.setValue(ResourceHelper.getInstance().color2(R.color.accTxtHintClrInt))
        pureblack17.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        gray5_4.setValue(ResourceHelper.getInstance().color2(R.color.gray5))
        an_redact_ring_activated2.setValue( R.drawable.an_redact_ring_activated)
        an_redact_calendar_tag_activated2.setValue( R.drawable.an_redact_calendar_tag_activated)
        gray5_5.setValue(ResourceHelper.getInstance().color2(R.color.gray5))
        titleblack11.setValue(ResourceHelper.getInstance().color2(R.color.titleblack))
        note_search_background2.setValue( R.drawable.note_search_background)
        color_4e4e75.setValue(ResourceHelper.getInstance().color2(R.color.color_4e4e75))
        white15.setValue(ResourceHelper.getInstance().color2(R.color.white))
        color_050505.setValue(ResourceHelper.getInstance().color2(R.color.color_050505))
        toolbar3.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        pureblack18.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        pureblack19.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        back_btn.setValue( R.drawable.back_btn)
        back_btn_mipmap.setValue( R.mipmap.back_btn)
        toolbar4.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        background_right_title.setValue( R.drawable.background_right_title)
        color_050505_2.setValue(ResourceHelper.getInstance().color2(R.color.color_050505))
        toolbar5.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        toolbar6.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        background_type_select_one.setValue( R.drawable.background_type_select_one)
        background_type_select_two.setValue( R.drawable.background_type_select_two)
        background_type_select_three.setValue( R.drawable.background_type_select_three)
        white16.setValue(ResourceHelper.getInstance().color2(R.color.white))
        white17.setValue(ResourceHelper.getInstance().color2(R.color.white))
        color_050505_3.setValue(ResourceHelper.getInstance().color2(R.color.color_050505))
        color_9B9B9B.setValue(ResourceHelper.getInstance().color2(R.color.color_9B9B9B))
        color_C4C1C1.setValue(ResourceHelper.getInstance().color2(R.color.color_C4C1C1))
        color_333333.setValue(ResourceHelper.getInstance().color2(R.color.color_333333))
        color_FC9B14.setValue(ResourceHelper.getInstance().color2(R.color.color_FC9B14))
        color_9B9B9B_2.setValue(ResourceHelper.getInstance().color2(R.color.color_9B9B9B))
        color_616060.setValue(ResourceHelper.getInstance().color2(R.color.color_616060))
        color_4e4e75_2.setValue(ResourceHelper.getInstance().color2(R.color.color_4e4e75))
        white18.setValue(ResourceHelper.getInstance().color2(R.color.white))
        color_050505_4.setValue(ResourceHelper.getInstance().color2(R.color.color_050505))
        loan_btn_left_selector.setValue( R.drawable.loan_btn_left_selector)
        loan_btn_right_selector.setValue( R.drawable.loan_btn_right_selector)
        loan_btn_center_selector.setValue( R.drawable.loan_btn_center_selector)

        toolbar7.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        pureblack20.setValue(ResourceHelper.getInstance().color2(R.color.pureblack))
        back_btn2.setValue( R.drawable.back_btn)
        ic_add_black_24dp.setValue( R.drawable.ic_add_black_24dp)
        toolbar8.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        c9.setValue(ResourceHelper.getInstance().color2(R.color.c9))
        toolbar9.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))

        color_050505_5.setValue(ResourceHelper.getInstance().color2(R.color.color_050505))
        color_FC9B14_2.setValue(ResourceHelper.getInstance().color2(R.color.color_FC9B14))
        color_616060_2.setValue(ResourceHelper.getInstance().color2(R.color.color_616060))
        white19.setValue(ResourceHelper.getInstance().color2(R.color.white))
        white20.setValue(ResourceHelper.getInstance().color2(R.color.white))
        color_FC9B14_3.setValue(ResourceHelper.getInstance().color2(R.color.color_FC9B14))
        colorGray4_2.setValue( ResourceHelper.getInstance().color2(R.color.colorGray4))

        toolbar10.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        white21.setValue(ResourceHelper.getInstance().color2(R.color.white))
        tv_dialog_bg.setValue( R.drawable.tv_dialog_bg)
        colorMsgText.setValue(ResourceHelper.getInstance().color2(me.zhouzhuo.zzletterssidebar.R.color.colorMsgText))

        toolbar11.setValue(ResourceHelper.getInstance().color2(R.color.toolbar))
        color_7f7f7f.setValue(ResourceHelper.getInstance().color2(R.color.color_7f7f7f))
        white22.setValue(ResourceHelper.getInstance().color2(R.color.white))
        color_050505_6.setValue(ResourceHelper.getInstance().color2(R.color.color_050505))
    }

    // Both modes currently use the same text colours
    fun applyTextColor(liveData: MutableLiveData<Int>, isLight: Boolean) {
        // Branches on the stored mode, not on isDay, so it follows setMode and not a direct apply
        // call. isLight true posts text_litewhite and false posts text_gray. postValue works from
        // any thread, but the value reaches observers later on the main thread, and several posts
        // made before delivery collapse into the last one. setMode does not track the holder
        // passed in, so callers must call this again after a mode change.
        when (this.mode) {
            ThemeMode.DAY -> {
                when (isLight) {
                    true -> {
                        liveData.postValue(ResourceHelper.getInstance().color2(R.color.text_litewhite))
                    }

                    false -> {
                        liveData.postValue(ResourceHelper.getInstance().color2(R.color.text_gray))
                    }
                }
            }

            ThemeMode.NIGHT -> {
                when (isLight) {
                    true -> {
                        liveData.postValue(ResourceHelper.getInstance().color2(R.color.text_litewhite))
                    }

                    false -> {
                        liveData.postValue(ResourceHelper.getInstance().color2(R.color.text_gray))
                    }
                }
            }
        }
    }


    /** The mode's ordinal, for screens that follow the mode itself rather than one holder. */
    val modeData = MutableLiveData(mode.ordinal)

    // The holders above under the names the screens and their bindings read, one block per area;
    // add a name inside your area's block only.
    // --- base layer and shell ---
    val statusBarColor get() = toolbar2
    /**
     * Each getter returns the existing holder object, not a copy. Observing an alias is the same
     * as observing its holder, and aliases keep no state of their own.
     */
    val defaultStatusBarColor get() = toolbar
    /**
     * Both status bar aliases return isDay, so they read true by day and false after
     * applyNightColors.
     */
    val statusBarTextDark get() = isDay
    val statusBarDarkMode get() = isDay
    val splashBackgroundColor get() = white_bng
    val mainBackgroundColor get() = white_bng
    val helpBackgroundColor get() = white_bng
    val toolbarColor get() = toolbar2
    val indicatorColor get() = neworange
    val messageTextColor get() = pureblack
    val tertiaryTextColor get() = text_gray2
    // calculator keys: background, icon and icon tint
    fun primaryColor() = mathbuttonbng
    /**
     * Each call creates a new holder, so two calls return different objects. Neither apply method
     * reaches these holders, so they always hold the calc_key_icon id.
     */
    fun secondaryColor() = MutableLiveData(R.drawable.calc_key_icon)
    /**
     * Returns pureblack: R.color.pureblack by day and white at night.
     */
    fun tertiaryColor() = pureblack
    val titleTextColor get() = titleblack6
    /**
     * orange switches to R.color.bl at night, while text_gray2 holds R.color.text_gray in both
     * modes.
     */
    val positiveButtonTextColor get() = orange
    val negativeButtonTextColor get() = text_gray2
    // --- end base layer and shell ---

    // --- calculators ---
    val caltabtxtclrres get() = text_gray2
    val caltabselectedtxtclrres get() = neworange
    val calTabIndicatorColorRes get() = neworange
    /**
     * Shares the drawable2 holder that switches to dark_an_comment_voice_svg at night.
     */
    val voiceStatusIcon get() = an_comment_voice_svg
    // --- end calculators ---

    // --- account book ---
    // statistics, category lists and report rows (accB)
    val acc_add_icon = MutableLiveData(ResourceHelper.getInstance().drawable2(R.drawable.ic_add_black_24dp))
    val headerTint get() = toolbar
    val icon get() = acc_add_icon
    /**
     * Returns the same voice_robot_icon holder as countTextDrawable and emptyTextDrawable.
     */
    val iconDrawable get() = voice_robot_icon
    val backgroundTint get() = white_bng
    val lineColor get() = splitlinestatistics
    val normalTextColor get() = text_gray
    /**
     * At night totalColor becomes white, countColor takes the savebtn colour, expenseColor and
     * incomeColor stay text_gray, and balanceColor becomes white_bng.
     */
    val totalColor get() = pureblack10
    val countColor get() = pureblack11
    val expenseColor get() = text_gray5
    val incomeColor get() = text_gray6
    val balanceColor get() = text_gray7
    /**
     * These functions return the same holders as expenseColor, incomeColor and balanceColor.
     */
    fun expenseTextColor() = expenseColor
    fun incomeTextColor() = incomeColor
    fun redundantTextColor() = balanceColor
    /**
     * type_sel holds a drawable id that is the same in both modes.
     */
    val checkRadioBackground get() = type_sel
    /**
     * white8 gets R.color.white in both modes, so this bar colour does not change with the mode.
     */
    val barBackgroundColor get() = white8
    val actionDrawable get() = an_save_svg
    val actionTintColor get() = iconGray
    val tintColor get() = iconGray
    val itemTextColor get() = pureblack12
    // ledger screen, its day list rows and the voice record screen (accbind)
    val themeColor get() = toolbar2
    /**
     * white2 becomes color_dark_black9 at night. cardColor, cardBackgroundColor, accentTextColor
     * and calculatorDuplicateColor share it.
     */
    val cardColor get() = white2
    val highlightColor get() = neworange
    /**
     * titleDrawable and cancelButtonIcon return the same drawable2 holder, which switches to its
     * dark_ variant at night.
     */
    val titleDrawable get() = ic_account_all_arrow_right
    val iconTint get() = iconGray
    val buttonTint get() = btn_account
    val addButtonTint get() = btn_add_frame
    val recordButtonTint get() = btn_add_voice_frame
    /**
     * ic_arrow_drop_down_black_24dp switches to its dark_ drawable at night. The separate
     * ic_arrow_drop_down_black_24dp2 holder does too, but no alias returns that one.
     */
    val buttonDrawable get() = ic_arrow_drop_down_black_24dp
    val cancelButtonIcon get() = ic_account_all_arrow_right
    val cancelButtonDrawable get() = ic_account_arrow_right
    /**
     * A drawable id that switches to dark_back_btn at night. backIconResource uses back_btn2,
     * which follows the same ids.
     */
    val backButtonStyle get() = back_btn
    val cancelButtonStyle get() = btn_account_record_again
    val saveButtonStyle get() = btn_account_record_save
    val recordButtonStyle get() = btn_voice_frame
    val recordRippleStyle get() = btn_add_voice_frame
    /**
     * background_right_title gets the same id in both modes.
     */
    val titleLayoutStyle get() = background_right_title
    /**
     * cancelTextColor and tabTextColor read titleblack, which applyNightColors never writes, so
     * they keep the day colour.
     */
    val cancelTextColor get() = titleblack
    val categoryTextColor get() = pureblack
    val closeTintColor get() = iconGray
    val labelColor get() = text_gray
    /**
     * white7 and white, behind panelColor, panelBackgroundColor, saveTextColor and
     * tabBackgroundColor, are white in both modes.
     */
    val panelColor get() = white7
    val saveTextColor get() = white
    /**
     * line_color switches to white_bng at night. splitLineColor, separatorColor, color and
     * visibilityLiveB all return it.
     */
    val splitLineColor get() = line_color
    val tabTextColor get() = titleblack
    // --- end account book ---

    // --- notes and reminders ---
    val countTextColor get() = orange1
    val countTextDrawable get() = voice_robot_icon
    /**
     * text_gray4 becomes white_bng at night and is text_gray by day.
     */
    val emptyTextColor get() = text_gray4
    val emptyTextDrawable get() = voice_robot_icon
    val addButtonBackground get() = btn_add_frame
    /**
     * addButtonDrawable and recordButtonDrawable return the same microphone drawable holder,
     * looked up with the same id in both modes.
     */
    val addButtonDrawable get() = ic_mic_none_black_24dp
    val recordButtonBackground get() = btn_add_voice_frame
    val recordButtonDrawable get() = ic_mic_none_black_24dp
    val iconTintColor get() = iconGray
    /**
     * Three aliases share nrsearchhintcolor, which gets the same colour in both modes.
     */
    val inputHintColor get() = nrsearchhintcolor
    /**
     * pureblack14 takes the gray5 colour at night, while textColorPrimary's pureblack15 takes
     * white.
     */
    val inputTextColor get() = pureblack14
    val hintTextColor get() = nrsearchhintcolor
    val hintColor get() = nrsearchhintcolor
    /**
     * Returns the drawable2 holder, not the raw-id copy, note_search_background2.
     */
    val panelBackground get() = note_search_background
    val spinnerBackground get() = spinner_bng
    /**
     * Transparent at night, because white10 takes color_transparent.
     */
    val searchBarColor get() = white10
    val searchButtonBackground get() = btn_frame_white
    val headerTextColor get() = titleblack10
    val headerIcon get() = an_save_svg
    val separatorColor get() = line_color
    val color get() = line_color
    val editTextColor get() = pureblack16
    val dateTextColor get() = reminderdatetxtclr
    /**
     * white12 becomes color_dark_black8 at night. popEditBgThemeName's white14 gets the same
     * colour, and toolsBgThemeName's white13 takes color_dark_mask_white.
     */
    val itemColor get() = white12
    val itemBackground get() = note_item_frame
    val timeDrawable get() = an_redact_time_svg
    val timeTextColor get() = reminderdatetxtclr
    /**
     * btn_due and btn_over_due keep the same ids in both modes.
     */
    val timeBackground get() = btn_due
    val detailBackground get() = btn_over_due
    val noteTextColor get() = remindercontenttxtclr
    /**
     * iconResource, pinResource and doneResource switch to dark_ drawable ids at night.
     */
    val iconResource get() = ic_finish_selector
    val pinResource get() = an_redact_ring_activated
    val doneResource get() = an_redact_calendar_tag_activated
    val detailBgThemeName get() = white_bng
    val editTextThemeColor get() = orange1
    /**
     * These two return the second ring and calendar-tag holders. They change to the same ids as
     * pinResource and doneResource but are different objects.
     */
    val reminderRecordBgThemeName get() = an_redact_ring_activated2
    val tempNoteRecord get() = an_redact_calendar_tag_activated2
    val textColorPrimary get() = pureblack15
    val textColorSecondary get() = accTxtHintClrInt2
    /**
     * timerBG and timeDrawable share one drawable2 holder, which is looked up with the same id in
     * both modes.
     */
    val timerBG get() = an_redact_time_svg
    /**
     * gray5_4 takes the accTxtHintClrInt colour at night and gray5 by day. textColorSecondary's
     * accTxtHintClrInt2 keeps accTxtHintClrInt in both modes.
     */
    val tagCoupleBgThemeName get() = gray5_4
    val toolsBgThemeName get() = white13
    val menuTagDrawable get() = spinner_bng_withtag
    /**
     * editrecordbottonbtntxtclr becomes white at night.
     */
    val reminderRecordTextColor get() = editrecordbottonbtntxtclr
    val toolbarTextColor get() = titleblack10
    val reminderRecordAddDrawable get() = an_comment_voice_svg
    val recordTempDrawable get() = an_camera_icon_svg
    val popEditBgThemeName get() = white14
    val viewBgThemeName get() = gray5_5
    val menuBgDrawable get() = an_img_icon_svg
    /**
     * spinnerTextColor and spinnerNewTextColor return the same pureblack17 holder, which turns
     * white at night.
     */
    val spinnerTextColor get() = pureblack17
    val spinnerBackgroundColor get() = white10
    val spinnerNewTextColor get() = pureblack17
    val spinnerNewBackgroundColor get() = white10
    val spinnerTopBackground get() = btn_spinner_first
    val spinnerBottomBackground get() = btn_spinner_last
    val spinnerEditColor get() = orange1
    /**
     * bng_note switches to dark_bng_note at night.
     */
    val noteBackground get() = bng_note
    // --- end notes and reminders ---

    // --- life calculators ---
    val hl_tab_background = MutableLiveData(R.drawable.hl_tab_background)
    /**
     * Holds 0, not a named resource id, and no method changes it. labelBackground,
     * actionBackground and listBackgroundResource return it.
     */
    val hl_no_background = MutableLiveData(0)
    val pageBackgroundColor get() = white_bng
    val headerColor get() = toolbar2
    /**
     * pureblack and pureblack2 are separate holders, and both turn white at night.
     */
    val secondaryTextColor get() = pureblack
    val actionTextColor get() = pureblack2
    val labelTextColor get() = titleblack6
    val columnTitleColor get() = text_gray2
    /**
     * ci becomes color_dark_gray9 at night.
     */
    val dividerColor get() = ci
    val cardBackgroundColor get() = white2
    val cardTextColor get() = pureblack4
    val checkedTextColor get() = neworange
    val uncheckedTextColor get() = titleblack7
    /**
     * white3 stays white in both modes, and pureblack6 turns white at night. At night the selected
     * and unselected text colours are therefore the same.
     */
    val selectedTextColor get() = white3
    val unselectedTextColor get() = pureblack6
    val topColor get() = toolbar
    val bottomColor get() = white_bng
    val optionGroupColor get() = white_bng
    val firstOptionBackground get() = hl_tab_background
    val secondOptionBackground get() = hl_tab_background
    val thirdOptionBackground get() = hl_tab_background
    val labelBackground get() = hl_no_background
    val actionBackground get() = hl_no_background
    // car purchase and money management
    val primaryTextColor get() = pureblack2
    val mainTextColor get() = titleblack3
    /**
     * pureblack3 keeps R.color.pureblack in both modes. optionTextColor returns the same holder.
     */
    val contentTextColor get() = pureblack3
    val highlightTextColor get() = orange
    val accentColor get() = neworange
    val accentTextColor get() = white2
    val accentBackgroundColor get() = neworange
    val buttonTextColor get() = white3
    /**
     * orange becomes R.color.bl at night. highlightTextColor returns the same holder.
     */
    val buttonBackgroundColor get() = orange
    val firstRadioStyle get() = btn_spinner_first
    val secondRadioStyle get() = btn_spinner_last
    val backgroundColor get() = white_bng
    val panelBackgroundColor get() = white7
    /**
     * gray5 is never written by applyNightColors, so this alias and sectionBackgroundColor keep
     * the day colour.
     */
    val listTitleBackgroundColor get() = gray5
    val listTitleTextColor get() = white9
    val tabBackgroundColor get() = white
    val titleBarBackgroundColor get() = toolbar
    val iconColor get() = titleblack4
    val countPlaceholder get() = text_gray2
    /**
     * At night, titleblack5 becomes white, text_gray3 stays text_gray, and pureblack5 becomes
     * R.color.bl.
     */
    val colorLiveA get() = titleblack5
    val colorLiveB get() = text_gray3
    val colorLiveC get() = pureblack5
    /**
     * Despite their names, these four return colour holders built from color2: white, line_color,
     * ci and white_bng.
     */
    val visibilityLiveA get() = white
    val visibilityLiveB get() = line_color
    val visibilityLiveC get() = ci
    val visibilityLiveD get() = white_bng
    // housing loan modes (LoanModeBinding)
    val primaryButtonBackground get() = loan_btn_left_selector
    val secondaryButtonBackground get() = loan_btn_right_selector
    val alternateButtonBackground get() = hl_tab_background
    val contentBackgroundColor get() = white4
    val optionTextColor get() = pureblack3
    // --- end life calculators ---

    // --- tax ---
    val taxRateColor get() = color_050505
    val bonusRankColor get() = toolbar
    /**
     * gainWagesColor and valueTextColor share color_FC9B14, which is the same in both modes.
     */
    val gainWagesColor get() = color_FC9B14
    val rootBackgroundColor get() = white
    val calculatorDuplicateColor get() = white2
    val calculatorItemBorderColor get() = white3
    val calculatorItemColor get() = color_050505_2
    val leftCarouselColor get() = loan_btn_left_selector
    val carouselColor get() = loan_btn_right_selector
    val centerCarouselColor get() = white4
    /**
     * color_9B9B9B_2 keeps R.color.color_9B9B9B in both modes.
     */
    val loanColor get() = color_9B9B9B_2
    val salaryColor get() = color_050505_3
    /**
     * white5 is never written at night, and white6 is white in both modes, so neither alias
     * changes with the mode.
     */
    val primaryVisibilityLiveData get() = white5
    val secondaryVisibilityLiveData get() = white6
    val textColorLiveData get() = color_050505_4
    val headerBackgroundColor get() = toolbar
    /**
     * back_btn2 switches to dark_back_btn at night.
     */
    val backIconResource get() = back_btn2
    /**
     * titleblack2 is never written at night, so this tint keeps the day colour.
     */
    val headerTintColor get() = titleblack2
    val valueTextColor get() = color_FC9B14
    val sectionBackgroundColor get() = gray5
    // --- end tax ---

    // --- exchange rates ---
    val itemBackgroundColor get() = white4
    /**
     * listTextColor and titleColor share titleblack6, which turns white at night.
     */
    val listTextColor get() = titleblack6
    val listBackgroundResource get() = hl_no_background
    val listBackgroundColor get() = white_bng
    val titleColor get() = titleblack6
    val titleBackgroundColor get() = white_bng
    val iconBackgroundColor get() = white4
    val subtitleColor get() = text_gray2
    /**
     * valueColor, textColor and toolbarTitleColor all return pureblack, which is white at night.
     */
    val valueColor get() = pureblack
    val toolbarBackgroundColor get() = toolbar2
    val textColor get() = pureblack
    /**
     * Holds an id from the platform's android.R, not from this module. Neither apply method writes
     * it, so backIcon returns the same add icon in both modes.
     */
    val exch_add_icon = MutableLiveData(android.R.drawable.ic_input_add)
    val backIcon get() = exch_add_icon
    val toolbarSubtitleColor get() = text_gray2
    val toolbarTitleColor get() = pureblack
    // --- end exchange rates ---

    // --- storage ---
    // --- end storage ---
}
