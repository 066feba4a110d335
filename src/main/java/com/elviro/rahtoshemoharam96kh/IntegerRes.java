/*
 * Declares fourteen named int constants and nothing else; together they take the consecutive
 * values 2131558400 to 2131558413, but declaration order does not follow numeric order.
 */
package com.elviro.rahtoshemoharam96kh;

public final class IntegerRes {

    public final static int abc_config_activityDefaultDur = 2131558408;

    public final static int abc_config_activityShortDur = 2131558409;

    /**
     * abc_max_action_buttons holds the lowest value, 2131558400, while the two abc_config_ names
     * above it hold 2131558408 and 2131558409.
     */
    public final static int abc_max_action_buttons = 2131558400;

    public final static int bottom_sheet_slide_duration = 2131558410;

    public final static int cancel_button_image_alpha = 2131558411;

    public final static int cpb_default_max_sweep_angle = 2131558401;

    public final static int cpb_default_min_sweep_angle = 2131558402;

    public final static int design_snackbar_text_max_lines = 2131558407;

    public final static int google_play_services_version = 2131558412;

    public final static int grid_item = 2131558403;

    public final static int pdf_grid_item = 2131558404;

    public final static int spb_default_interpolator = 2131558405;

    public final static int spb_default_sections_count = 2131558406;

    public final static int status_bar_notification_info_maxnum = 2131558413;

}
