package com.ixidev.smarttvaapp;

import app.di.BaseSmartTvApp;

/**
 * The application named in the manifest; its component comes from BaseSmartTvApp.
 */
public class SmartTvApp extends BaseSmartTvApp {}
