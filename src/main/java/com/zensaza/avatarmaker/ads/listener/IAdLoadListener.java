package com.zensaza.avatarmaker.ads.listener;

/**
 * A listener to a load: it hears the success, the failure, or both.
 */
public interface IAdLoadListener extends IAdListener {
}
