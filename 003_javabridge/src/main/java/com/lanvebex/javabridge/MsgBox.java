package com.lanvebex.javabridge;

import com.lanvebex.InfInterfaces.Application;

import java.lang.reflect.Field;

public class MsgBox {

	/**
	 * The <b> YES_NO_OPTION</b> option message box parameter.
	 */
	public static final int YES_NO_OPTION 		= 4;
	/**
	 * The <b> YES_NO_CANCEL_OPTION</b> option message box parameter.
	 */
	public static final int YES_NO_CANCEL_OPTION 	= 3;
	/**
	 * The <b> OK_CANCEL_OPTION</b> option message box parameter.
	 */
	public static final int OK_CANCEL_OPTION 	= 1;
	/** 
	 * The <b> INFORMATION</b> message box parameter.
	 */
	public static final int INFORMATION_MESSAGE = 64;
	/** 
	 * The <b> WARNING</b> message box parameter.
	 */
	public static final int WARNING_MESSAGE     = 48; 
	/** 
	 * The <b> QUESTION</b> message box parameter.
	 */
	public static final int QUESTION_MESSAGE    = 32; 
	/** 
	 * The <b> ERROR</b> message box parameter.
	 */
	public static final int ERROR_MESSAGE    	= 16;

	/** 
	 * Returns 1 if the user clicks OK, 2 if the user clicks Cancel, 6 if the user clicks Yes or 7 if the user  clicks No 
     */
	public static final int OK_OPTION= 1;
	/** 
     * Returns 1 if the user clicks OK and 2 if the user clicks Cancel
     */ 
	public static final int CANCEL_OPTION= 2; 
	/** 
	 * Return code when the user clicks Yes
	 */
	public static final int YES_OPTION= 6; 
	/** 
	 * Return code when the user clicks No
	 */
	public static final int NO_OPTION= 7; 

	/**
	 * MessageBox base method, 
	 * brings you to the Application.MsgBox Method if you have Version 5 
	 * otherwise it make a direct call to a JDK MessageBox
	 * @param string message to print
	 * @param options option and style of your message
	 * @param title title of the MessageBox
	 * @return option choice, CATIA valid return code or vbOK
	 */
	public static int show( String string,
			int options ,
            String title) {


           
		com.lanvebex.InfInterfaces.Application app = null;

		try {
			// Errors as well as exceptions are caught, so any failure to reach V5 falls through to
			// the Swing dialog instead of propagating.
			app = V5NativeApplication.Application();
		} catch (Exception e) {// no V5 access

		} catch (Error e) {// no V5 access
		}

		if (app != null) {
			// V5 gets the options unchanged, narrowed to short, and its return code is passed
			// straight back.
			return app.MsgBox(string, (short) options, title, "", 0);
		} else {
			int nResult= OK_OPTION;

            int choice = 0;   
            int confirmDialogButtonOption = -1;
        
			try {

				Class jopClass = Class.forName("javax.swing.JOptionPane");
				// Look at the option parameter
                Field jopButton = null;
				// The low nibble picks the buttons. For example, 36 (YES_NO_OPTION +
				// QUESTION_MESSAGE) gives 36 & 0xF = 4, so Yes/No.
				if((options & 0x000F) == YES_NO_OPTION){
					jopButton = jopClass.getField("YES_NO_OPTION");
				}else if((options & 0x000F) == YES_NO_CANCEL_OPTION){
						jopButton = jopClass.getField("YES_NO_CANCEL_OPTION");
				}else if((options & 0x000F) == OK_CANCEL_OPTION){
						jopButton = jopClass.getField("OK_CANCEL_OPTION");
				}else{
						// JOptionPane.DEFAULT_OPTION is -1, so any unmatched low nibble, including
						// 0, leads to the plain message dialog branch below.
						jopButton = jopClass.getField("DEFAULT_OPTION");
					}
				if(jopButton != null) confirmDialogButtonOption = jopButton.getInt(null);
			
				int confirmDialogMsgTypeOption = -1;
				//	 Look at the options parameter (style nibble)
				jopButton = null;
				// The second nibble is the style, and the constants above map to it as 64→4, 48→3,
				// 32→2 and 16→1. For example, (36 >> 4) & 0xF = 2 gives a question style.
				if(((options >> 4) & 0x000F) == 4){
					jopButton = jopClass.getField("INFORMATION_MESSAGE");
				}else if (((options >> 4) & 0x000F) == 3){
					jopButton = jopClass.getField("WARNING_MESSAGE");		
				}else if(((options >> 4) & 0x000F) == 2){
					jopButton = jopClass.getField("QUESTION_MESSAGE");		
				}else if(((options >> 4) & 0x000F) == 1){
					jopButton = jopClass.getField("ERROR_MESSAGE");		
				}
				else{
					jopButton = jopClass.getField("INFORMATION_MESSAGE");
				}
				if(jopButton != null) confirmDialogMsgTypeOption = jopButton.getInt(null);
			
				if(confirmDialogButtonOption == -1)
				{
					Integer Ichoice;
					Ichoice = (Integer) jopClass.getMethod("showMessageDialog",
							new Class[] { componentClass == null ? (componentClass = classForName("java.awt.Component")) : componentClass,
							objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass,
							stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
							Integer.TYPE }).invoke(null,
									new Object[] { null , string, title, new Integer(confirmDialogMsgTypeOption) });
                                    			// showMessageDialog returns void, so invoke yields
                                    			// null and choice stays 0, which maps to OK_OPTION.
                                    			if(Ichoice != null)  
						choice = Ichoice.intValue() ; 
				}
				else
				{
						Integer Ichoice;
						Ichoice = (Integer) jopClass.getMethod("showConfirmDialog",
								new Class[] { componentClass == null ? (componentClass = classForName("java.awt.Component")) : componentClass,
								objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass,
								stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
								Integer.TYPE, Integer.TYPE }).invoke(null,
										new Object[] { null , string, title, new Integer(confirmDialogButtonOption), new Integer(confirmDialogMsgTypeOption) });
                                    				if(Ichoice != null)  
						choice = Ichoice.intValue() ; 

				}
			} 

			catch (Exception e) { 
				// Any reflection or dialog failure is reported as OK.
				return OK_OPTION;
			}

			// mapping result for message box
            
			if (choice == 0){// Yes
				// 2 is the value of JOptionPane.OK_CANCEL_OPTION
				if(confirmDialogButtonOption == -1 || confirmDialogButtonOption == 2){
					nResult= OK_OPTION;
				}
				else {
					nResult= YES_OPTION;
				}
			}
			else if (choice == 1){// No
				nResult= NO_OPTION;
			}
			else if (choice == 2 || choice == -1){// Cancel, or the window closed
				nResult= CANCEL_OPTION;
			}
		
			return nResult;
		}
	}
    /**
     * The checked ClassNotFoundException is rethrown as an Error, so it escapes the Exception
     * handler in show.
     */
    static Class classForName(String pClass)
    {
        try {
            return Class.forName(pClass);
        } catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    /**
     * These are filled on first use by show and reused afterwards.
     */
    static Class componentClass;
    static Class objectClass;
    static Class stringClass;
    

    /**
     * @return  call the MessageBox
     * @param string  message to print
     */

    public static int show(String string) {
        // Options 0 give the plain message dialog with information style.
        return show(string, 0, "");
    }

    /**
     * @return call the MessageBox
     * @param string message to print
     * @param options option and style of your message. If necessary just add the values of each parameter. 
     */
    public static int show(String string,
			int options ) {
        return show(string, options, "");
    }

}
