/*
 * Holds nine fixed lists of emoji entries plus nine group titles, and at class load gathers the
 * lists into allGroups. Each array is laid out in rows of at most nine entries, and every row is
 * closed by an R.drawable.follow entry, so follow sits at indexes 9, 19, 29 and so on and is
 * always the last element. The arrays, the lists and allGroups are public, static and non-final.
 * Each list writes through to its array, and allGroups holds those same list objects, so a change
 * made through one is seen by readers of the others.
 */
package app.community.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmojiResources {

    /**
     * 58 entries: five full rows of nine, then a row of seven, each row followed by follow.
     */
    public static Integer[] group8Ids ={
            R.drawable.d028,
            R.drawable.d029,
            R.drawable.d030,
            R.drawable.d031,
            R.drawable.d032,
            R.drawable.d033,
            R.drawable.d034,
            R.drawable.d035,
            R.drawable.d036,
            R.drawable.follow,
            R.drawable.d037,
            R.drawable.d038,
            R.drawable.d039,
            R.drawable.d040,
            R.drawable.d041,
            R.drawable.d042,
            R.drawable.d043,
            R.drawable.d001,
            R.drawable.d002,
            R.drawable.follow,
            R.drawable.d003,
            R.drawable.d004,
            R.drawable.d005,
            R.drawable.d006,
            R.drawable.d007,
            R.drawable.d008,
            R.drawable.d009,
            R.drawable.d010,
            R.drawable.d011,
            R.drawable.follow,
            R.drawable.d012,
            R.drawable.d013,
            R.drawable.d014,
            R.drawable.d015,
            R.drawable.d016,
            R.drawable.d017,
            R.drawable.d018,
            R.drawable.d021,
            R.drawable.d022,
            R.drawable.follow,
            R.drawable.dnn,
            R.drawable.d1,
            R.drawable.d3,
            R.drawable.d9,
            R.drawable.d4,
            R.drawable.d19,
            R.drawable.d20,
            R.drawable.d020,
            R.drawable.d8,
            R.drawable.follow,
            R.drawable.d019,
            R.drawable.d5,
            R.drawable.d6,
            R.drawable.d7,
            R.drawable.d2,
            R.drawable.d23,
            R.drawable.d24,
            R.drawable.follow,
    };

    /**
     * 28 entries: two rows of nine and one row of seven, each closed by follow.
     */
    public static Integer[] group9Ids ={
            R.drawable.d064,
            R.drawable.d065,
            R.drawable.d066,
            R.drawable.d067,
            R.drawable.d068,
            R.drawable.d069,
            R.drawable.d070,
            R.drawable.d071,
            R.drawable.d072,
            R.drawable.follow,
            R.drawable.d073,
            R.drawable.d074,
            R.drawable.d075,
            R.drawable.d076,
            R.drawable.d077,
            R.drawable.d078,
            R.drawable.d079,
            R.drawable.d080,
            R.drawable.d081,
            R.drawable.follow,
            R.drawable.d082,
            R.drawable.d083,
            R.drawable.d084,
            R.drawable.d085,
            R.drawable.d086,
            R.drawable.d087,
            R.drawable.d088,
            R.drawable.follow,
    };

    /**
     * 35 entries that mix integer literals with R.drawable.follow. The literals sit in the same
     * row layout as the named references in the other arrays: rows of nine, nine, nine and four,
     * each closed by follow.
     */
    public static Integer[] group1Ids ={
            2131231086,
            2131231091,
            2131231096,
            2131231100,
            2131231103,
            2131231105,
            2131231111,
            2131231116,
            2131231117,
            R.drawable.follow,
            2131231118,
            2131231119,
            2131231120,
            2131231121,
            2131231122,
            2131231123,
            2131231124,
            2131231139,
            2131231140,
            R.drawable.follow,
            2131231141,
            2131231142,
            2131231143,
            2131231144,
            2131231145,
            2131231146,
            2131231147,
            2131231148,
            2131231150,
            R.drawable.follow,
            2131231151,
            2131231152,
            2131231153,
            2131231192,
            R.drawable.follow,
    };

    /**
     * 13 entries: one row of nine and one row of two, each closed by follow.
     */
    public static Integer[] group2Ids={
            R.drawable.bfm001,
            R.drawable.bfm002,
            R.drawable.bfm003,
            R.drawable.bfm004,
            R.drawable.bfm005,
            R.drawable.bfm006,
            R.drawable.bfm007,
            R.drawable.bfm008,
            R.drawable.bfm009,
            R.drawable.follow,
            R.drawable.bfm010,
            R.drawable.bfm011,
            R.drawable.follow,

    };

    /**
     * 48 entries of integer literals and follow: four rows of nine and one row of seven.
     */
    public static Integer[] group3Ids ={
            2131231070,
            2131231072,
            2131231073,
            2131231078,
            2131231079,
            2131231110,
            2131231160,
            2131231161,
            2131231162,
            R.drawable.follow,
            2131231163,
            2131231164,
            2131231165,
            2131231166,
            2131231167,
            2131231168,
            2131231169,
            2131231170,
            2131231171,
            R.drawable.follow,
            2131231172,
            2131231173,
            2131231174,
            2131231175,
            2131231176,
            2131231177,
            2131231178,
            2131231179,
            2131231180,
            R.drawable.follow,
            2131231181,
            2131231182,
            2131231183,
            2131231185,
            2131231187,
            2131231188,
            2131231189,
            2131231190,
            2131231194,
            R.drawable.follow,
            2131231195,
            2131231196,
            2131231199,
            2131231202,
            2131231204,
            2131231205,
            2131231206,
            R.drawable.follow,


    };

    /**
     * 16 entries: one row of nine and one row of five, each closed by follow.
     */
    public static Integer[] group4Ids ={
            2131231080,
            2131231081,
            2131231082,
            2131231084,
            2131231215,
            2131231216,
            2131231217,
            2131231218,
            2131231219,
            R.drawable.follow,
            2131231220,
            2131231221,
            2131231222,
            2131231223,
            2131231224,
            R.drawable.follow,
    };

    /**
     * 30 entries: three full rows of nine, so the array ends right after a full row's follow.
     */
    public static Integer[] group5Ids ={
            R.drawable.bfr001,
            R.drawable.bfr002,
            R.drawable.bfr003,
            R.drawable.bfr004,
            R.drawable.bfr005,
            R.drawable.bfr006,
            R.drawable.bfr010,
            R.drawable.bfr011,
            R.drawable.bfr012,
            R.drawable.follow,
            R.drawable.bfr013,
            R.drawable.bfr014,
            R.drawable.bfr015,
            R.drawable.bfr016,
            R.drawable.bfr017,
            R.drawable.bfr018,
            R.drawable.bfr019,
            R.drawable.bfr020,
            R.drawable.bfr021,
            R.drawable.follow,
            R.drawable.bfr022,
            R.drawable.bfr023,
            R.drawable.bfr024,
            R.drawable.bfr025,
            R.drawable.bfr026,
            R.drawable.bfr027,
            R.drawable.bfr028,
            R.drawable.bfr029,
            R.drawable.bfr030,
            R.drawable.follow,

    };

    /**
     * 35 entries: rows of nine, nine, nine and four, each closed by follow.
     */
    public static Integer[] group6Ids={
            R.drawable.bfr031,
            R.drawable.bfr032,
            R.drawable.bfr033,
            R.drawable.bfr034,
            R.drawable.bfr035,
            R.drawable.bfr036,
            R.drawable.bfr040,
            R.drawable.bfr041,
            R.drawable.bfr042,
            R.drawable.follow,
            R.drawable.bfr043,
            R.drawable.bfr044,
            R.drawable.bfr045,
            R.drawable.bfr046,
            R.drawable.bfr050,
            R.drawable.bfr051,
            R.drawable.bfr052,
            R.drawable.bfr053,
            R.drawable.bfr054,
            R.drawable.follow,
            R.drawable.bfr055,
            R.drawable.bfr056,
            R.drawable.bfr060,
            R.drawable.bfr061,
            R.drawable.bfr062,
            R.drawable.bfr063,
            R.drawable.bfr064,
            R.drawable.bfr065,
            R.drawable.bfr066,
            R.drawable.follow,
            R.drawable.bfr070,
            R.drawable.bfr071,
            R.drawable.bfr072,
            R.drawable.bfr073,
            R.drawable.follow,
    };

    /**
     * 30 entries: three full rows of nine, each with its follow entry.
     */
    public static Integer[] group7Ids={
            R.drawable.ems001,
            R.drawable.ems002,
            R.drawable.ems003,
            R.drawable.ems004,
            R.drawable.ems005,
            R.drawable.ems006,
            R.drawable.ems007,
            R.drawable.ems008,
            R.drawable.ems009,
            R.drawable.follow,
            R.drawable.ems010,
            R.drawable.ems011,
            R.drawable.ems012,
            R.drawable.ems020,
            R.drawable.ems021,
            R.drawable.ems022,
            R.drawable.ems023,
            R.drawable.ems030,
            R.drawable.ems031,
            R.drawable.follow,
            R.drawable.ems032,
            R.drawable.ems033,
            R.drawable.ems034,
            R.drawable.ems035,
            R.drawable.ems036,
            R.drawable.ems037,
            R.drawable.ems038,
            R.drawable.ems039,
            R.drawable.ems040,
            R.drawable.follow,
    };
    /**
     * Arrays.asList gives fixed-size lists backed by the arrays above, so set writes through to
     * the array, while add or remove throws UnsupportedOperationException. Each list is made once
     * during class initialization. Assigning a new array to a groupNIds field later leaves its
     * list pointing at the old array.
     */
    public static List<Integer> group8List = Arrays.asList(group8Ids);
    public static List<Integer> group9List = Arrays.asList(group9Ids);
    public static List<Integer> group1List = Arrays.asList(group1Ids);
    public static List<Integer> group2List = Arrays.asList(group2Ids);
    public static List<Integer> group3List = Arrays.asList(group3Ids);
    public static List<Integer> group4List = Arrays.asList(group4Ids);
    public static List<Integer> group5List = Arrays.asList(group5Ids);
    public static List<Integer> group6List = Arrays.asList(group6Ids);
    public static List<Integer> group7List = Arrays.asList(group7Ids);

    /**
     * Nine titles, matching the nine lists in allGroups by count only. Nothing here links the two,
     * so any pairing by index puts the first title with group8List, the second with group9List,
     * and so on.
     */
    public static String[] groupTitles = {
            "BB兽",
            "刃影",
            "柏夫与菲比",
            "等等",
            "悠嘻猴",
            "旺狗",
            "洋葱头",
            "新表情",
            "DNF1.0"
    };

    /**
     * Filled once by the static block below. It is a plain ArrayList, so callers can add, remove
     * or reorder groups.
     */
    public static List<List<Integer>> allGroups ;

    static {
        // This block runs after the field initializers above it, in source order, so every
        // groupNList already exists here. Moving the block above those declarations would add
        // nulls. The capacity of nine matches the nine adds that follow.
        allGroups = new ArrayList<>(9);

        // The order is group8, group9, then group1 through group7, not numeric order: index 0 is
        // group8List and index 8 is group7List.
        allGroups.add(group8List);
        allGroups.add(group9List);
        allGroups.add(group1List);
        allGroups.add(group2List);
        allGroups.add(group3List);
        allGroups.add(group4List);
        allGroups.add(group5List);
        allGroups.add(group6List);
        allGroups.add(group7List);
    }
}
