package com.velnorix.share;

/**
 * A share payload; classify() tells which concrete info type it is.
 */
public interface IShareInfo {
    int classify();
}
