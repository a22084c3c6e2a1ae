// Stand-in for the vivo ad SDK's back-link info (where a landing page returns to): the stand-in
// opens no landing page, so nothing is kept.
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
