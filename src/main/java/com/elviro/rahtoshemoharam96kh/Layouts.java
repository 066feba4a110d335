/*
 * Declares eight named int constants whose values rise by one in declaration order, from
 * 2131755008 for activity_first_drawer to 2131755015 for menu_shop.
 */
package com.elviro.rahtoshemoharam96kh;

public final class Layouts {

    public final static int activity_first_drawer = 2131755008;

    public final static int activity_main_drawer = 2131755009;

    public final static int book_menu = 2131755010;

    public final static int desktop = 2131755011;

    public final static int main = 2131755012;

    public final static int menu_intro = 2131755013;

    public final static int menu_lists = 2131755014;

    public final static int menu_shop = 2131755015;

}
