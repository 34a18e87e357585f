// Stand-in for the cloud object storage SDK: a finished upload, with the URL the file is served at.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
