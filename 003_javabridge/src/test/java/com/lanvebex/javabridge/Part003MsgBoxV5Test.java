package com.lanvebex.javabridge;

/**
 * 001's V5 case, run against this part's own MsgBox.
 */
public class Part003MsgBoxV5Test extends MsgBoxV5Test
{
}
