package com.lanvebex.javabridge;

/**
 * 001's Swing cases, run against this part's own MsgBox.
 */
public class Part002MsgBoxTest extends MsgBoxTest
{
}
