/*
 * Checks what MsgBox.show returns for each button clicked and for a dialog closed from its window.
 * Each Dialogs.answer is started just before its show.
 */
package com.lanvebex.javabridge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The Swing path of MsgBox, answered by clicking. 002 and 003 run these cases against their own
 * MsgBox, which stands before 001's on their classpath.
 */
public class MsgBoxTest
{
    @Test
    public void yesNoGivesYesOrNo()
    {
        // Both answers of the same Yes/No dialog are tried, so a result that doesn't depend on the
        // click fails one of them.
        Dialogs.answer(null, "No");
        assertEquals(MsgBox.NO_OPTION, MsgBox.show("Go on?", MsgBox.YES_NO_OPTION + MsgBox.QUESTION_MESSAGE, "Yes/No"));
        Dialogs.answer(null, "Yes");
        assertEquals(MsgBox.YES_OPTION, MsgBox.show("Go on?", MsgBox.YES_NO_OPTION + MsgBox.QUESTION_MESSAGE, "Yes/No"));
    }

    @Test
    public void cancelAndOkDialogs()
    {
        Dialogs.answer(null, "Cancel");
        assertEquals(MsgBox.CANCEL_OPTION, MsgBox.show("Save?", MsgBox.YES_NO_CANCEL_OPTION + MsgBox.WARNING_MESSAGE, "Yes/No/Cancel"));
        Dialogs.answer(null, "OK");
        assertEquals(MsgBox.OK_OPTION, MsgBox.show("Delete?", MsgBox.OK_CANCEL_OPTION + MsgBox.ERROR_MESSAGE, "OK/Cancel"));
        // With a null button, the poller takes a dialog that has any button and sends it a
        // window-closing event, and that closing must come back as Cancel.
        Dialogs.answer(null, null);
        assertEquals(MsgBox.CANCEL_OPTION, MsgBox.show("Delete?", MsgBox.OK_CANCEL_OPTION + MsgBox.ERROR_MESSAGE, "Closed"));
        Dialogs.answer(null, "OK");
        assertEquals(MsgBox.OK_OPTION, MsgBox.show("Done."));
    }
}
