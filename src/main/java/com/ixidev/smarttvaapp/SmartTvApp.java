/*
 * The application class, with all behavior taken from BaseSmartTvApp.
 */
package com.ixidev.smarttvaapp;

import app.di.BaseSmartTvApp;

public class SmartTvApp extends BaseSmartTvApp {}
