package com.lanvebex.javabridge;

import java.rmi.registry.Registry;

/**
 * Each overload ends in Get with the session name "DELMIA"; the shorter forms fill in port 1099.
 */
public class DELMIA extends V5Application
{
    /**
     * Connects to a remote server using the RMI protocol and returns a reference to the DELMIA session
     *
     * @param serverName Name of the machine running the server
     * @return a reference to the DELMIA session
     */
    public static com.lanvebex.InfInterfaces.Application Application(String serverName)
    {
        // 1099 is the standard default port of the RMI registry.
        return Application(serverName, Registry.REGISTRY_PORT);
    }

    /**
     * Connects to a remote server using the RMI protocol and returns a reference to the DELMIA session
     *
     * @param serverName Name of the machine running the server
     * @param userName User name
     * @param password Password
     * @return a reference to the DELMIA session
     */
    public static com.lanvebex.InfInterfaces.Application Application(String serverName, String userName, String password)
    {
        return Application(serverName, Registry.REGISTRY_PORT, userName, password);
    }

    /**
     * Connects to a remote server using the RMI protocol and returns a reference to the DELMIA session
     *
     * @param serverName Name of the machine running the server
     * @param rmiPort RMI Key
     * @return a reference to the DELMIA session
     */
    public static com.lanvebex.InfInterfaces.Application Application(String serverName, int rmiPort)
    {
        // The cast throws ClassCastException if Get returns something that is not an Application.
        return (com.lanvebex.InfInterfaces.Application)Get("DELMIA", serverName, rmiPort);
    }

    /**
     * Connects to a remote server using the RMI protocol and returns a reference to the DELMIA session
     *
     * @param serverName Name of the machine running the server
     * @param rmiPort RMI Key
     * @param userName User name
     * @param password Password
     * @return a reference to the DELMIA session
     */
    public static com.lanvebex.InfInterfaces.Application Application(String serverName, int rmiPort, String userName, String password)
    {
        // User name and password are passed on as given; no null or empty check is made here.
        return (com.lanvebex.InfInterfaces.Application)Get("DELMIA", serverName, rmiPort, userName, password);
    }
}
