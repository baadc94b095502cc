/*
 * Holds named int arrays of attribute ids, each filled once by its own static block when the class
 * is first initialized. Because the class is abstract and has only static members, it works as a
 * namespace and is never used as an instance. Every array lists its ids in strictly ascending
 * order, with no repeats inside one array. Many ids recur across arrays, often at different
 * positions. Any reader that indexes an array by position depends on that order, so inserting,
 * removing or reordering an entry shifts every later index.
 */
package attrs;

public abstract class AttrIds {
    public final static int[] AGRestrictionAttrs;

    static {
        AGRestrictionAttrs = new int[] {2130968634, 2130968645, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130969106, 2130969107, 2130969171, 2130969327, 2130969331, 2130969397, 2130969399, 2130969760, 2130969761};
    }

    /**
     * Its last two ids, 2130969482 and 2130969490, make up the whole of Badge. They also appear in
     * ActionBarLayout, ActionMenuView, AppBarLayout_Layout, SizedLayout, SizedPanel and
     * InputLayout.
     */
    public final static int[] ActionBar;

    static {
        ActionBar = new int[] {16843072, 2130968868, 2130969138, 2130969482, 2130969490};
    }

    /**
     * Its first five ids match the first five of SizedLayout, so indexes 0 to 4 name the same id
     * in both arrays. After that the two arrays diverge.
     */
    public final static int[] ActionBarLayout;

    static {
        ActionBarLayout = new int[] {16843039, 16843040, 16843840, 2130968653, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968684, 2130968685, 2130968686, 2130968687, 2130969085, 2130969274, 2130969275, 2130969276, 2130969409, 2130969411, 2130969412, 2130969416, 2130969482, 2130969490, 2130969514};
    }

    /**
     * A single-id array, like AnimatedStateListDrawableCompat, BusyIndicator, Button, TextFeature
     * and ThemeRef, so only index 0 is valid.
     */
    public final static int[] ActionMenuItemView;

    static {
        ActionMenuItemView = new int[] {2130968740};
    }

    /**
     * Holds 42 ids, the second largest array after InputLayout. Its seven ids below 2130968610
     * come first because of the ascending order.
     */
    public final static int[] ActionMenuView;

    static {
        ActionMenuView = new int[] {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968749, 2130968750, 2130968754, 2130968755, 2130968758, 2130968759, 2130968760, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968773, 2130968774, 2130968775, 2130968777, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968989, 2130969096, 2130969110, 2130969114, 2130969464, 2130969482, 2130969490, 2130969519, 2130969661, 2130969671};
    }

    public final static int[] ActionMode;

    static {
        ActionMode = new int[] {2130968782, 2130968785};
    }

    /**
     * 2130969305, at index 1 here, is also the only id of BusyIndicator.
     */
    public final static int[] ActivityChooserView;

    static {
        ActivityChooserView = new int[] {2130968783, 2130969305, 2130969481};
    }

    /**
     * Index 0 holds 2130968676, which is also the sole id of AnimatedStateListDrawableCompat.
     */
    public final static int[] AlertDialog;

    static {
        AlertDialog = new int[] {2130968676, 2130968677};
    }

    public final static int[] AnimatedStateListDrawableCompat;

    static {
        AnimatedStateListDrawableCompat = new int[] {2130968676};
    }

    public final static int[] AnimatedStateListDrawableItem;

    static {
        AnimatedStateListDrawableItem = new int[] {16843017, 16843264, 2130969082};
    }

    /**
     * Four consecutive ids, 2130968646 to 2130968649, followed by a jump to 2130968653.
     */
    public final static int[] AppBarLayout;

    static {
        AppBarLayout = new int[] {2130968646, 2130968647, 2130968648, 2130968649, 2130968653};
    }

    public final static int[] AppBarLayoutStates;

    static {
        AppBarLayoutStates = new int[] {16843296, 16843916, 2130968965, 2130969526, 2130969527, 2130969528, 2130969529};
    }

    /**
     * Positions 1 to 4 hold 16843191 to 16843194, the same run that fills positions 0 to 3 of
     * AppCompatTextHelper.
     */
    public final static int[] AppBarLayout_Layout;

    static {
        AppBarLayout_Layout = new int[] {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968653, 2130968654, 2130968899, 2130968973, 2130969109, 2130969111, 2130969112, 2130969113, 2130969115, 2130969116, 2130969464, 2130969482, 2130969490, 2130969566, 2130969567, 2130969713};
    }

    public final static int[] AppCompatImageView;

    static {
        AppCompatImageView = new int[] {16842766, 2130968747, 2130969480, 2130969532};
    }

    public final static int[] AppCompatSeekBar;

    static {
        AppCompatSeekBar = new int[] {16843277, 2130968653, 2130968925, 2130968926, 2130968927, 2130968928, 2130969396, 2130969453, 2130969785, 2130969786, 2130969787};
    }

    public final static int[] AppCompatTextHelper;

    static {
        AppCompatTextHelper = new int[] {16843191, 16843192, 16843193, 16843194, 2130969136, 2130969148, 2130969149, 2130969156, 2130969157, 2130969162};
    }

    public final static int[] AppCompatTextView;

    static {
        AppCompatTextView = new int[] {16843015, 2130968713, 2130968715, 2130968717, 2130968718, 2130968723, 2130968741, 2130968756, 2130968990, 2130968997, 2130969757};
    }

    /**
     * Both ids are also in AppCompatTextView, at positions 5 and 10 there, so an index that is
     * valid here does not carry over to that array.
     */
    public final static int[] AppCompatTextView2;

    static {
        AppCompatTextView2 = new int[] {2130968723, 2130969757};
    }

    public final static int[] Badge;

    static {
        Badge = new int[] {2130969482, 2130969490};
    }

    public final static int[] Banner;

    static {
        Banner = new int[] {16843958, 16844159, 2130969248};
    }

    /**
     * Differs from Banner only in its first id, which is 16842804 rather than 16843958.
     */
    public final static int[] Banner2;

    static {
        Banner2 = new int[] {16842804, 16844159, 2130969248};
    }

    public final static int[] BottomAppBar;

    static {
        BottomAppBar = new int[] {2130969268, 2130969270, 2130969390, 2130969575, 2130969699};
    }

    /**
     * Ends with 2130969482 but, unlike Badge, does not contain 2130969490.
     */
    public final static int[] BottomNavigationActionView;

    static {
        BottomNavigationActionView = new int[] {16843093, 16843097, 16843173, 2130969273, 2130969482};
    }

    public final static int[] BottomNavigationView;

    static {
        BottomNavigationView = new int[] {2130968612, 2130968653, 2130968973, 2130969134, 2130969135, 2130969140, 2130969141, 2130969145, 2130969146, 2130969147, 2130969159, 2130969160, 2130969161, 2130969162, 2130969170, 2130969335};
    }

    public final static int[] BusyIndicator;

    static {
        BusyIndicator = new int[] {2130969305};
    }

    public final static int[] Button;

    static {
        Button = new int[] {2130968683};
    }

    /**
     * Ten ids from 2130968894 to 2130968904 with 2130968899 skipped; that id appears in
     * AppBarLayout_Layout.
     */
    public final static int[] ButtonBarLayout;

    static {
        ButtonBarLayout = new int[] {2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904};
    }

    public final static int[] SizedLayout;

    static {
        SizedLayout = new int[] {16843039, 16843040, 16843840, 2130968653, 2130968678, 2130968893, 2130969482, 2130969490};
    }

    /**
     * Opens with 16842766, the same first id as AppCompatImageView and InputLayout.
     */
    public final static int[] InputField;

    static {
        InputField = new int[] {16842766, 16842788, 16843078, 16843486, 16843487, 2130969087, 2130969088, 2130969168, 2130969169, 2130969341, 2130969674, 2130969675, 2130969680, 2130969681, 2130969682, 2130969686, 2130969687, 2130969688, 2130969692, 2130969693, 2130969694, 2130969727, 2130969728, 2130969729, 2130969734};
    }

    public final static int[] SizedPanel;

    static {
        SizedPanel = new int[] {16843039, 2130968610, 2130968627, 2130968650, 2130968653, 2130968654, 2130968973, 2130969325, 2130969482, 2130969490};
    }

    public final static int[] TextFeature;

    static {
        TextFeature = new int[] {2130969757};
    }

    /**
     * Holds 27 ids from 2130969588 to 2130969616, with 2130969610 and 2130969613 absent. Up to
     * index 21 each value equals 2130969588 plus its index, but that offset no longer holds beyond
     * that point.
     */
    public final static int[] ThemeStyles;

    static {
        ThemeStyles = new int[] {2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969611, 2130969612, 2130969614, 2130969615, 2130969616};
    }

    /**
     * Shares 16842901 and 16842904 with ActionMenuView, at indexes 0 and 3 here but at 1 and 2
     * there.
     */
    public final static int[] TextAppearance;

    static {
        TextAppearance = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969069, 2130969078, 2130969621, 2130969670};
    }

    public final static int[] ThemeRef;

    static {
        ThemeRef = new int[] {2130969665};
    }

    /**
     * Holds 74 ids, the largest array here. Seven of them fall below 2130968696 and the rest
     * ascend from that value in runs such as 2130968696 to 2130968706.
     */
    public final static int[] InputLayout;

    static {
        InputLayout = new int[] {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968913, 2130968914, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968998, 2130968999, 2130969002, 2130969091, 2130969092, 2130969093, 2130969094, 2130969100, 2130969101, 2130969102, 2130969103, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969433, 2130969434, 2130969435, 2130969442, 2130969443, 2130969444, 2130969482, 2130969490, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969579, 2130969580, 2130969581};
    }

    /**
     * Opens with 16842804, which is also the first id of Banner2, ActionMenuView and StyledText.
     */
    public final static int[] TextAppearanceRef;

    static {
        TextAppearanceRef = new int[] {16842804, 2130968987, 2130968988};
    }

    /**
     * Ends with 2130968653, which is also present in AppBarLayout, AppCompatSeekBar,
     * BottomNavigationView and SizedPanel.
     */
    public final static int[] StyledText;

    static {
        StyledText = new int[] {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968653};
    }

}
