package com.weltevex.update.model;

public class UpdateResponse {
    public int version_code;
    public String version_name;
    public String url;
}
