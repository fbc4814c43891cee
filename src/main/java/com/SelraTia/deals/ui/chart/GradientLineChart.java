package com.SelraTia.deals.ui.chart;

/**
 * Declares no fields or methods, so it adds no behavior of its own.
 */
public class GradientLineChart
{
}
