/*
 * Shows a modal message box and returns a button code, either through a native application object
 * or, when none can be obtained, through Swing's JOptionPane reached by reflection. The style
 * argument packs an option type into its low four bits and a message type into bits 4 to 7. The
 * Swing path maps each part to the JOptionPane constant of the same name. It then translates
 * Swing's answer back into this class's OK, YES, NO and CANCEL codes.
 */
package com.lanvebex.javabridge;

import com.lanvebex.InfInterfaces.Application;

import java.awt.Component;

public class MsgBox 
{
    /**
     * Option types live in the low four bits of a style value; show compares Style & 0xF against
     * them, so only one can be chosen at a time.
     */
    public final static int YES_NO_OPTION               = 4;
    public final static int YES_NO_CANCEL_OPTION        = 3;
    public final static int OK_CANCEL_OPTION            = 1;
    /**
     * Message types are shifted into bits 4 to 7 so they can be ORed with an option type, e.g.
     * WARNING_MESSAGE | YES_NO_OPTION is 48 + 4 = 52, which show splits back into 3 and 4.
     */
    public final static int INFORMATION_MESSAGE         = (4 << 4);            
    public final static int WARNING_MESSAGE             = (3 << 4);            
    public final static int QUESTION_MESSAGE            = (2 << 4);            
    public final static int ERROR_MESSAGE               = (1 << 4);            
        
    /**
     * Result codes of show; the Swing path produces only these four, while the native path returns
     * whatever the application reports.
     */
    public final static int OK_OPTION                   = 1;
    public final static int CANCEL_OPTION               = 2;
    public final static int YES_OPTION                  = 6;
    public final static int NO_OPTION                   = 7; 

    
    //-------------------------------------------------------------------------------------------
    // show
    //-------------------------------------------------------------------------------------------
    public static int show(String message)
    { return show(message, 0, ""); }
    
    
    //-------------------------------------------------------------------------------------------
    // show
    //-------------------------------------------------------------------------------------------
    public static int show(String message, int Style)
    { return show(message, Style, ""); }
    
    
    //-------------------------------------------------------------------------------------------
    // show
    //-------------------------------------------------------------------------------------------
    public static int show(String message, int Style, String title)
    {
       // Default answer, kept when the Swing path throws or yields a value none of the branches
       // below handles.
       int result = OK_OPTION;
       // Raw Swing return value; it stays 0 for a plain message dialog, since Method.invoke
       // returns null for a void method, so such a dialog ends as OK_OPTION.
       int sel    = 0;
       
       // The native lookup may fail with an Error as well as an Exception; either way app stays
       // null and the code falls back to Swing.
       Application app = null;
       
       // try to use the native application 
       try { app = com.lanvebex.javabridge.V5NativeApplication.Application(); } 
       catch (Exception | Error e) { }
       
       // The native call receives the style unchanged as a short, so it must understand the same
       // bit layout; its answer is returned without translation.
       if (app != null)
           return app.MsgBox(message, 
                             (short)Style, 
                             title, 
                             "", 
                             0);
       else
       {        
            // Any exception below, including one thrown inside the dialog and wrapped by invoke,
            // lands in the empty catch and leaves result at OK_OPTION.
            try 
            {
                // load JOptionPane class
                Class c = Class.forName("javax.swing.JOptionPane");
                
                // translate option type into enum
                int opt = -1;                
                {
                    java.lang.reflect.Field optField = null;

                    // Style 0 or any unmatched low nibble selects DEFAULT_OPTION, whose Swing
                    // value is -1, which later routes to a plain message dialog instead of a
                    // confirm dialog.
                    if  ((Style & 0xF) == YES_NO_OPTION) 
                        optField = c.getField("YES_NO_OPTION");
                    else  if ((Style & 0xF) == YES_NO_CANCEL_OPTION) 
                        optField = c.getField("YES_NO_CANCEL_OPTION");
                    else  if ((Style & 0xF) == OK_CANCEL_OPTION) 
                        optField = c.getField("OK_CANCEL_OPTION");
                    else
                        optField = c.getField("DEFAULT_OPTION");

                    if (optField != null)
                        opt = optField.getInt(null);
                }

                // translate message type into enum             
                int mt   = -1;
                {
                    java.lang.reflect.Field msgField = null;

                    // A message nibble of 0 or above 4 falls back to the information icon, so
                    // show(message) displays an informational message.
                    if ( ((Style >> 4) & 0xF) == 4)
                        msgField = c.getField("INFORMATION_MESSAGE");
                    else  if ( ((Style >> 4) & 0xF) == 3)
                        msgField = c.getField("WARNING_MESSAGE");
                    else  if ( ((Style >> 4) & 0xF) == 2)
                        msgField = c.getField("QUESTION_MESSAGE");
                    else  if ( ((Style >> 4) & 0xF) == 1)
                        msgField = c.getField("ERROR_MESSAGE");
                    else
                        msgField = c.getField("INFORMATION_MESSAGE");

                    if (msgField != null)
                        mt = msgField.getInt(null);
                }

                // if no option is defined, only a message dialog
                // has to be shown
                if (opt == -1)
                {
                    // get show dialog method
                    java.lang.reflect.Method showDialogMethod = c.getMethod("showMessageDialog", 
                                                                             Component.class, 
                                                                             Object.class, 
                                                                             String.class, 
                                                                             int.class);

                    if (showDialogMethod != null)
                    {
                         // The first null is the receiver of the static method and the second is
                         // the parent component, so the dialog has no owner window.
                         Object obj = showDialogMethod.invoke(null, null, 
                                                                    message, 
                                                                    title, 
                                                                    mt); 

                        if (obj != null)
                            sel = ((Integer)obj).intValue();
                    }
                }            
                else
                {
                    // get show confirm dialog method
                    java.lang.reflect.Method showConfirmDialogMethod = c.getMethod("showConfirmDialog", 
                                                                                   Component.class, 
                                                                                   Object.class, 
                                                                                   String.class, 
                                                                                   int.class, 
                                                                                   int.class);

                    if (showConfirmDialogMethod != null)
                    {
                        // Swing returns 0 for Yes/OK, 1 for No, 2 for Cancel and -1 when the
                        // window is closed, which counts as Cancel.
                        Object obj = showConfirmDialogMethod.invoke(null, null, 
                                                                          message, 
                                                                          title, 
                                                                          opt, 
                                                                          mt); 

                        // Swing answers with an Integer, so sel holds 0, 1, 2 or -1 after this.
                        if (obj != null)
                            sel = ((Integer)obj).intValue();                   
                    } 
                }
                
                // translate result (2 is the Swing value for an OK/Cancel dialog)
                if (sel == 0)
                {
                    // Here opt holds the Swing constant: -1 means only a message was shown, and
                    // both cases report OK, while YES_NO and YES_NO_CANCEL dialogs report YES for
                    // the same 0.
                    if (opt == -1 || opt == 2)
                        result = OK_OPTION;
                    else
                        result = YES_OPTION;
                }
                else if (sel == 1)
                    result = NO_OPTION;
                else if (sel == 2 || sel == -1)
                    result = CANCEL_OPTION;                       
            }
            catch (Exception ex)
            { }
        }
                
       // Reached only on the Swing path; e.g. a style of 52 answered with No gives sel 1 and
       // returns NO_OPTION (7).
       return result;
    }
}
