/*
 * Holds the uuid given at construction in a public, mutable field.
 */
package com.SelraTia.deals.data.auth.model;

public class CompleteAuthData
{
    public String uuid;

    public CompleteAuthData(String uuid)
    {
        this.uuid = uuid;
    }
}
