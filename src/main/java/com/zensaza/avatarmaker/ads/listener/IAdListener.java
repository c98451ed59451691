package com.zensaza.avatarmaker.ads.listener;

/**
 * What every ad listener is: the key type under which AdManager keeps listeners.
 */
public interface IAdListener {
}
