/*
 * Holds only public static final int constants, with all warnings suppressed. They are
 * compile-time constants, so their values are copied into any code that reads them when that code
 * is compiled. A change here needs those readers rebuilt.
 */
package com.elviro.rahtoshemoharam96kh;

@SuppressWarnings("all")
public final class LibraryIds {
    public static final int abc_action_bar_embed_tabs = 2131296262;
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131296257;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131296263;
    public static final int abc_allow_stacked_button_bar = 2131296256;
    public static final int abc_config_actionMenuItemAllCaps = 2131296264;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131296258;
    public static final int abc_config_closeDialogWhenTouchOutside = 2131296265;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131296266;
    public static final int spb_default_mirror_mode = 2131296259;
    public static final int spb_default_progressiveStart_activated = 2131296260;
    public static final int spb_default_reversed = 2131296261;
}
