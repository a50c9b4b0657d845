/*
 * Checks that InputBox.show returns the typed text on OK, null on Cancel, and the default when OK
 * is clicked with nothing typed.
 */
package com.lanvebex.javabridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The Swing path of InputBox, answered by typing and clicking.
 */
public class InputBoxTest
{
    @Test
    public void returnsWhatIsTypedOrNullOnCancel()
    {
        // Dialogs.answer's thread polls for the dialog that show opens, so it has to be started
        // before show.
        Dialogs.answer("Part7", "OK");
        assertEquals("Part7", InputBox.show("Part?", "Title"));
        Dialogs.answer(null, "Cancel");
        assertNull(InputBox.show("Part?"));
    }

    @Test
    public void okWithoutTypingReturnsTheDefault()
    {
        Dialogs.answer(null, "OK");
        assertEquals("Part1", InputBox.show("Part?", "Title", "Part1"));
    }
}
