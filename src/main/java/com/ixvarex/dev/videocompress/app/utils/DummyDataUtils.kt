/*
 * Builds fixed, in-memory option lists for the UI: a camera shortcut entry shaped as a Video, plus
 * the sort, playback speed and audio effect choices. Each list is built once, when the object is
 * first touched, and is then shared. So every Sort, Speed and Effect carries one ObservableBoolean
 * that stays the same instance for the life of the process. Exactly one entry per list starts
 * selected. Code that changes the selection must clear the old flag itself, since nothing here
 * enforces a single choice.
 */
package com.ixvarex.dev.videocompress.app.utils

import androidx.databinding.ObservableBoolean

import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Effect
import com.ixvarex.dev.videocompress.app.model.Sort
import com.ixvarex.dev.videocompress.app.model.SortBy
import com.ixvarex.dev.videocompress.app.model.Speed
import com.ixvarex.dev.videocompress.app.model.Type
import com.ixvarex.dev.videocompress.app.model.Video

object DummyDataUtils {

    /**
     * A Video marked by Type.CAMERA and the open-camera bucket id. Only these, the label and a
     * drawable are set, so every other Video field keeps its default.
     */
    val camera: Video = run {
        val video = Video(
            bucketId = Constants.BUCKET_ID_OPEN_CAMERA,
            name = "Open Camera",
            cameraImg = R.drawable.bt_camera,
            type = Type.CAMERA
        )

        video
    }

    /**
     * Newest to Oldest is the only entry created selected, so it acts as the default order until
     * the UI flips the flags.
     */
    val sort: ArrayList<Sort> = run {
        val sorts = arrayListOf<Sort>()
        sorts.add(Sort("Small to Large", SortBy.SMALL_TO_LARGE, ObservableBoolean(false)))
        sorts.add(Sort("Large to Small", SortBy.LARGE_TO_SMALL, ObservableBoolean(false)))
        sorts.add(Sort("Newest to Oldest", SortBy.NEWEST_TO_OLDEST, ObservableBoolean(true)))
        sorts.add(Sort("Oldest to Newest", SortBy.OLDEST_TO_NEWEST, ObservableBoolean(false)))
        sorts.add(Sort("A to Z", SortBy.A_TO_Z, ObservableBoolean(false)))
        sorts.add(Sort("Z to A", SortBy.Z_TO_A, ObservableBoolean(false)))

        sorts
    }

    /**
     * Only 1x starts selected. The float is the multiplier, so 0.25f plays at a quarter of normal
     * speed and 4f at four times.
     */
    val speed: ArrayList<Speed> = run {
        val speeds = arrayListOf<Speed>()
        speeds.add(Speed("0.25x", 0.25f, ObservableBoolean(false)))
        speeds.add(Speed("0.5x", 0.5f, ObservableBoolean(false)))
        speeds.add(Speed("0.75x", 0.75f, ObservableBoolean(false)))
        speeds.add(Speed("1x", 1f, ObservableBoolean(true)))
        speeds.add(Speed("2x", 2f, ObservableBoolean(false)))
        speeds.add(Speed("3x", 3f, ObservableBoolean(false)))
        speeds.add(Speed("4x", 4f, ObservableBoolean(false)))

        speeds
    }

    /**
     * The third argument is not the list position: Giant carries 3 while Robot carries 2, and
     * Death carries 30. Look entries up by that value, never by index. Normal starts selected.
     */
    val effect: ArrayList<Effect> = run {
        val effects = arrayListOf<Effect>()
        effects.add(Effect("Normal", R.drawable.bt_effect_normal, 0,  isSelect = ObservableBoolean(true)))
        effects.add(Effect("Helium", R.drawable.bt_effect_helium, 1,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Giant", R.drawable.bt_effect_giant, 3,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Robot", R.drawable.bt_effect_robot, 2,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Cave", R.drawable.bt_effect_cave, 4,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Monster", R.drawable.bt_effect_monster, 5,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Nervous", R.drawable.bt_effect_nervous, 6,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Drunk", R.drawable.bt_effect_drunk, 7,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Squirel", R.drawable.bt_effect_squirel, 8,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Child", R.drawable.bt_effect_child, 9,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Death", R.drawable.bt_effect_death, 30,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Reverse", R.drawable.bt_effect_reverse, 10,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Old man", R.drawable.bt_effect_oldman, 11,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Chorus", R.drawable.bt_effect_chorus, 12,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Foreigner", R.drawable.bt_effect_foreigner, 13,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Telephone", R.drawable.bt_effect_telephone, 14,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Duck", R.drawable.bt_effect_duck, 16,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Fan", R.drawable.bt_effect_fan, 17,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Hoarse", R.drawable.bt_effect_hoarse, 18,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Underwater", R.drawable.bt_effect_underwater, 15,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Big alien", R.drawable.bt_effect_bigalien, 19,  isSelect = ObservableBoolean(false)))
        effects.add(Effect("Hexafluoride", R.drawable.bt_effect_hexafluoride, 20,  isSelect = ObservableBoolean(false)))


        effects
    }


    private const val SPEED_AUDIO_0_75: Float = 0.75f
    private const val SPEED_AUDIO_0_50: Float = 0.5f
    private const val SPEED_AUDIO_0_25: Float = 0.25f
    /**
     * The only public constant; its value 1f matches the 1x entry marked selected in speed.
     */
    const val SPEED_AUDIO_1_0: Float = 1f
    private const val SPEED_AUDIO_2_0: Float = 2f
    private const val SPEED_AUDIO_3_0: Float = 3f
    private const val SPEED_AUDIO_4_0: Float = 4f

}
