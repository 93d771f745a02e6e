package com.tygrm.sdk.constan;

/**
 * Stand-in for the TianYu channel's role report kinds.
 */
public enum UserUploadType {
    CREATE_ROLE, JOIN_SERVER, UPGRADE
}
