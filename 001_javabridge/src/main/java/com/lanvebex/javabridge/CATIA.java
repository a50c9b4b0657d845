/*
 * Declares no members, so all its behaviour comes from V5Application.
 */
package com.lanvebex.javabridge;

public class CATIA extends V5Application
{
}
