package com.lanvebex.javabridge;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

/**
 * The V5 branch of MsgBox, with the stand-in native library on java.library.path: the stand-in
 * session reads its answer from System.in. 002 and 003 run it against their own MsgBox.
 */
public class MsgBoxV5Test
{
    @Test
    public void answerOfTheV5SessionComesBackUnchanged()
    {
        System.setIn(new ByteArrayInputStream("7\n".getBytes()));
        assertEquals(7, MsgBox.show("Go on?", MsgBox.YES_NO_OPTION + MsgBox.QUESTION_MESSAGE, "V5"));
    }
}
