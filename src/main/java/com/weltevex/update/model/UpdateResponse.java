package com.weltevex.update.model;

/**
 * The newest version the update server offers.
 */
public class UpdateResponse {
    public int version_code;
    public String version_name;
    public String url;
}
