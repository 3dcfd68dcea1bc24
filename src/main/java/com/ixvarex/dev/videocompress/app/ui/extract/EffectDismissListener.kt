package com.ixvarex.dev.videocompress.app.ui.extract

import android.content.DialogInterface

/**
 * This class is an implementation of the [DialogInterface.OnDismissListener] interface. It sets the
 * [isShowDialog][ExtractFragment.isShowDialog] flag of the associated [ExtractFragment] to `false`
 * when the effect dialog created by the [EffectDialogCreator] is dismissed.
 *
 * @property creator The [EffectDialogCreator] associated with this listener.
 */
internal class EffectDismissListener(private val creator: EffectDialogCreator) : DialogInterface.OnDismissListener {

    /**
     * Sets the [isShowDialog][ExtractFragment.isShowDialog] flag of the associated [ExtractFragment]
     * to `false` when the effect dialog is dismissed.
     *
     * @param dialog The [DialogInterface] associated with the dismissed dialog.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        // Every dismissal of the effect dialog clears the flag. The dialog argument is unused and
        // may be null.
        creator.fragment.isShowDialog = false
    }
}
