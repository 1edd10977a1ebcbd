package com.ixvitor.nationloading.config;

/**
 * One server of the config file's list, read and written by Gson.
 */
public class ServerEntry {
    public String name;
    public String address;
    public String description;

    public ServerEntry(String name, String address, String description) {
        this.name = name;
        this.address = address;
        this.description = description;
    }
}
