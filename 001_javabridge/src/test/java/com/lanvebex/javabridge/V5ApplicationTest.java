package com.lanvebex.javabridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.rmi.RemoteException;

import org.junit.BeforeClass;
import org.junit.Test;

import com.lanvebex.InfInterfaces.Application;

/**
 * CATIA, DELMIA and DMU against the stand-in RMI server (stubs/V5SessionStub), started here on free
 * ports: one open, one that asks for a user name and password.
 */
public class V5ApplicationTest
{
    static int open;
    static int guarded;

    @BeforeClass
    public static void startServers() throws Exception
    {
        open    = freePort();
        guarded = freePort();
        // V5SessionStub is in the unnamed package, which a named package can't import, so its main
        // is reached by reflection; each call binds CATIA, DELMIA and DMU in a registry on the
        // given port.
        Class.forName("V5SessionStub").getMethod("main", String[].class).invoke(null, (Object)new String[]{"" + open});
        Class.forName("V5SessionStub").getMethod("main", String[].class).invoke(null, (Object)new String[]{"" + guarded, "designer", "secret"});
    }

    static int freePort() throws IOException
    {
        // Port 0 lets the system pick a free port, and the socket closes on return so that a
        // registry can then bind it.
        try (ServerSocket socket = new ServerSocket(0))
        {
            return socket.getLocalPort();
        }
    }

    static void assertReaches(String session, Application application)
    {
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;

        // The stub's ask reads its answer line from System.in, so "7" comes back as 7. Its prompt
        // goes to System.out starting with [name], which shows which bound session answered.
        System.setIn(new ByteArrayInputStream("7\n".getBytes()));
        System.setOut(new PrintStream(console, true));
        try
        {
            assertEquals(MsgBox.NO_OPTION, application.MsgBox("Go on?", (short)36, "Remote", "", 0));
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(console.toString(), console.toString().startsWith("[" + session + "]"));
    }

    @Test
    public void eachFormReachesTheSessionOfItsName()
    {
        assertReaches("CATIA", CATIA.Application("localhost", open));
        assertReaches("CATIA", CATIA.Application("localhost", guarded, "designer", "secret"));
        assertReaches("DELMIA", DELMIA.Application("localhost", open));
        assertReaches("DELMIA", DELMIA.Application("localhost", guarded, "designer", "secret"));
        assertReaches("DMU", DMU.Application("localhost", open));
        assertReaches("DMU", DMU.Application("localhost", guarded, "designer", "secret"));
    }

    @Test(expected = SecurityException.class)
    public void wrongPasswordIsRefused()
    {
        // The lookup succeeds because the stub checks credentials only inside Invoke, so the
        // SecurityException comes from the MsgBox call, carried back through RMI.
        DMU.Application("localhost", guarded, "designer", "guess").MsgBox("Go on?", (short)36, "Remote", "", 0);
    }

    @Test
    public void noServerThrowsWithTheRmiCause() throws IOException
    {
        try
        {
            // Nothing listens on a fresh freePort, so the registry lookup fails with a
            // RemoteException, which Get wraps.
            CATIA.Application("localhost", freePort());
            fail("no server, yet an Application");
        }
        catch (IllegalStateException e)
        {
            assertTrue(e.getCause() instanceof RemoteException);
        }
    }
}
