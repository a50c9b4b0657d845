package com.lanvebex.javabridge;

import java.rmi.registry.Registry;

/**
 * Every overload ends in Get with the session name "DMU"; the forms without a port use 1099.
 */
public class DMU extends V5Application
{
    /**
     * Connects to a remote server using the RMI protocol and returns a reference to the DMU session
     *
     * @param serverName Name of the machine running the server
     * @return a reference to the DMU session
     */
    public static com.lanvebex.InfInterfaces.Application Application(String serverName)
    {
        // 1099 is the well-known default RMI registry port.
        return Application(serverName, Registry.REGISTRY_PORT);
    }

    /**
     * Connects to a remote server using the RMI protocol and returns a reference to the DMU session
     *
     * @param serverName Name of the machine running the server
     * @param userName User name
     * @param password Password
     * @return a reference to the DMU session
     */
    public static com.lanvebex.InfInterfaces.Application Application(String serverName, String userName, String password)
    {
        return Application(serverName, Registry.REGISTRY_PORT, userName, password);
    }

    /**
     * Connects to a remote server using the RMI protocol and returns a reference to the DMU session
     *
     * @param serverName Name of the machine running the server
     * @param rmiPort RMI Key
     * @return a reference to the DMU session
     */
    public static com.lanvebex.InfInterfaces.Application Application(String serverName, int rmiPort)
    {
        // If Get returns an object that is not an Application, this cast throws
        // ClassCastException.
        return (com.lanvebex.InfInterfaces.Application)Get("DMU", serverName, rmiPort);
    }

    /**
     * Connects to a remote server using the RMI protocol and returns a reference to the DMU session
     *
     * @param serverName Name of the machine running the server
     * @param rmiPort RMI Key
     * @param userName User name
     * @param password Password
     * @return a reference to the DMU session
     */
    public static com.lanvebex.InfInterfaces.Application Application(String serverName, int rmiPort, String userName, String password)
    {
        // Credentials reach Get unchanged; nothing here checks them for null or empty.
        return (com.lanvebex.InfInterfaces.Application)Get("DMU", serverName, rmiPort, userName, password);
    }
}
