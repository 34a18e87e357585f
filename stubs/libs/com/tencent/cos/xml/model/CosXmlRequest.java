// Stand-in for the cloud object storage SDK: the request an upload outcome belongs to.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
