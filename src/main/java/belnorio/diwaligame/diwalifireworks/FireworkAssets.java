/*
 * Supplies two parallel tables, keyed by the same firework index: a sound clip per firework and an
 * ordered list of drawable frames per firework. MainActivity reads both with
 * FireworkSelection.sessionCount, showing row[0] as the idle image, building a one-shot animation
 * from a whole row and playing the matching sound. Both arrays hold ten entries, so any index used
 * must stay between 0 and 9. A new firework needs one entry in each array, at the same position.
 */
package belnorio.diwaligame.diwalifireworks;

/**
 * Animation frames and sounds for each firework, by index
 */

public class FireworkAssets
{
    /**
     * One clip per firework, in the same order as the frames rows below. Several fireworks share a
     * clip: entries 0, 1 and 9 all use R.raw.c, and entries 2 and 4 both use R.raw.f.
     */
    public static Integer[] sounds = new Integer[]{
            R.raw.c,
            R.raw.c,
            R.raw.f,
            R.raw.d,
            R.raw.f,
            R.raw.g,
            R.raw.ladisound,
            R.raw.chakri,
            R.raw.rocket,
            R.raw.c
    };

    /**
     * Each row is played in order at 110 ms per entry, so a row's length sets the animation's
     * duration. For example, row 0 has 15 entries and runs 1650 ms, and row 7 has 14 entries and
     * runs 1540 ms. Repeating a drawable holds that image for another 110 ms. Because the
     * animation is one-shot and stops on its last entry, nine of the ten rows end with their own
     * first frame, so the view returns to its idle image. Row 5 instead ends on pictur25. The ten
     * thumbnails in ImageAdapter follow the same order, and the first eight match the first frame
     * of the corresponding row here.
     */
    public static Integer[][] frames = new Integer[][]{
            {R.drawable.small_bomb_a, R.drawable.small_bomb_b, R.drawable.small_bomb_c,
                    R.drawable.small_bomb_d, R.drawable.small_bomb_c, R.drawable.small_bomb_d,
                    R.drawable.small_bomb_e,R.drawable.s10,R.drawable.s11,R.drawable.pictur11,R.drawable.pictur13,R.drawable.p22,R.drawable.p22,R.drawable.p22, R.drawable.small_bomb_a
            },
            {R.drawable.pic01,R.drawable.pic02,R.drawable.pic03,R.drawable.pic04,R.drawable.pic05,
                    R.drawable.pic06,R.drawable.pic07,R.drawable.pic08,R.drawable.pic09,R.drawable.pic10,
                    R.drawable.pic11,R.drawable.pic12,R.drawable.pic13,R.drawable.pic14,R.drawable.pic15,
                    R.drawable.pic16,R.drawable.pic17,R.drawable.pic18,R.drawable.pic19,R.drawable.pic20,
                    R.drawable.pic21,R.drawable.pic22,R.drawable.pic23,R.drawable.pic01
            },
            {R.drawable.pict01,R.drawable.pict02,R.drawable.pict03,R.drawable.pict04,R.drawable.pict05,
                    R.drawable.pict06,R.drawable.pict07,R.drawable.pict08,R.drawable.pict09,R.drawable.pict09,
                    R.drawable.pict11,R.drawable.pict12,R.drawable.pict13,R.drawable.pict14,R.drawable.pict15,
                    R.drawable.pict16,R.drawable.pict17,R.drawable.pict18,R.drawable.pict19,R.drawable.pict20,
                    R.drawable.pict21,R.drawable.pict20,R.drawable.pict21,R.drawable.pict20,R.drawable.pict21,
                    R.drawable.pict20,R.drawable.pict21,R.drawable.pict22,R.drawable.pict23,R.drawable.pict24,
                    R.drawable.pict25,
                    R.drawable.pict01
            },
            {R.drawable.pictu01,R.drawable.pictu02,R.drawable.pictu02,R.drawable.pictu06,R.drawable.pictu06,
                    R.drawable.pictu07,R.drawable.pictu08,R.drawable.pictu09,R.drawable.pictu10,R.drawable.pictu11,
                    R.drawable.pictu12,R.drawable.pictu13,R.drawable.pictu14,R.drawable.pictu15,R.drawable.pictu16,
                    R.drawable.pictu17,R.drawable.pictu18,R.drawable.pictu19,R.drawable.pictu20,R.drawable.pictu21,R.drawable.pictu22,
                    R.drawable.pictu01
            },
            {R.drawable.pictur01,R.drawable.pictur03,R.drawable.pictur05,R.drawable.pictur06,R.drawable.pictur06,
                    R.drawable.pictur10,R.drawable.pictur11,R.drawable.pictur13,R.drawable.pictur11,R.drawable.pictur13,
                    R.drawable.pictur15,R.drawable.pictur15,R.drawable.pictur18,R.drawable.pictur18,R.drawable.pictur20,
                    R.drawable.pictur20,R.drawable.pictur23,R.drawable.pictur24,R.drawable.pictur25,R.drawable.bl,
                    R.drawable.bl,R.drawable.bl,R.drawable.bl,R.drawable.bl,
                    R.drawable.pictur01
            },
            {R.drawable.picture01,R.drawable.picture02,R.drawable.picture03,R.drawable.picture04,R.drawable.picture05,
                    R.drawable.picture03,R.drawable.picture08,R.drawable.picture09,R.drawable.picture10,R.drawable.picture19,
                    R.drawable.pictu12,R.drawable.pictu13,R.drawable.pictu14,R.drawable.pictu15,R.drawable.pictu16,
                    R.drawable.pictu17,R.drawable.pictu18,R.drawable.pictu19,R.drawable.pictu20,R.drawable.pictu21,
                    R.drawable.pictu22,R.drawable.pictur25
            },
            {R.drawable.ladi1,R.drawable.ladi3,R.drawable.ladi4,R.drawable.ladi5,R.drawable.ladi6,R.drawable.ladi7,R.drawable.ladi8,
                    R.drawable.ladi9,R.drawable.ladi10,R.drawable.ladi11,R.drawable.ladi12,R.drawable.ladi13,R.drawable.ladi14,R.drawable.ladi15,
                    R.drawable.ladi16,R.drawable.ladi17,R.drawable.ladi18,R.drawable.ladi19,R.drawable.ladi20,R.drawable.ladi21,R.drawable.ladi22,
                    R.drawable.ladi23,R.drawable.ladi24,R.drawable.ladi25,R.drawable.ladi26,R.drawable.ladi27,R.drawable.ladi28,R.drawable.p22,
                    R.drawable.ladi1
            },
            {R.drawable.a,R.drawable.c,R.drawable.h,R.drawable.j,R.drawable.k,R.drawable.l,R.drawable.o,R.drawable.q,
                    R.drawable.s,R.drawable.v,R.drawable.x,R.drawable.z,R.drawable.bl,R.drawable.a
            },
            {R.drawable.a1,R.drawable.a2,
                    R.drawable.a3,R.drawable.a8,R.drawable.a9,
                    R.drawable.a10,R.drawable.a11,R.drawable.a12,
                    R.drawable.a13,R.drawable.a14,R.drawable.a16,
                    R.drawable.a18, R.drawable.a21,R.drawable.a22,
                    R.drawable.a23,R.drawable.a24,R.drawable.a25,
                    R.drawable.a23,R.drawable.a24,R.drawable.a25,
                    R.drawable.a26,R.drawable.a27,R.drawable.bl,R.drawable.a1
            },
            {R.drawable.s1,R.drawable.s2,R.drawable.s3,R.drawable.s4,R.drawable.s5,R.drawable.s6,R.drawable.s7,
                    R.drawable.s8,R.drawable.s9,R.drawable.s8,
                    R.drawable.s9,R.drawable.s10,R.drawable.s11,
                    R.drawable.s10,R.drawable.s11,R.drawable.picture16,
                    R.drawable.picture14,R.drawable.picture16,R.drawable.picture14,
                    R.drawable.picture16,R.drawable.picture14,R.drawable.s1
            }
    };

}
