package com.lanvebex.javabridge;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

/**
 * The V5 branch of InputBox, with the stand-in native library on java.library.path.
 */
public class InputBoxV5Test
{
    @Test
    public void answerOfTheV5SessionComesBackUnchanged()
    {
        System.setIn(new ByteArrayInputStream("Part2\n".getBytes()));
        assertEquals("Part2", InputBox.show("Part?", "V5", "Part1"));
    }
}
