// Stand-in for the hot-fix loader's load result: no patch is ever loaded, so it carries nothing.
package com.tencent.rfix.loader.entity;

public class RFixLoadResult {
}
