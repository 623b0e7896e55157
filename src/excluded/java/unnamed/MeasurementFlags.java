/*
 * At class load, builds one o38 from the measurement package and reads two boolean flags, both
 * created with false. It also calls a() for a long flag with 0 and keeps no result.
 */
package unnamed;

public final class MeasurementFlags implements yh8
{
    public static final j08 gbraidCampaignClientDev;
    public static final j08 gbraidCampaignService;
    
    static
    {
        o38 config = new o38(nw7.a("com.google.android.gms.measurement")).e().d();
        gbraidCampaignClientDev = config.c("measurement.gbraid_campaign.gbraid.client.dev", false);
        gbraidCampaignService = config.c("measurement.gbraid_campaign.gbraid.service", false);
        config.a("measurement.id.gbraid_campaign.service", 0L);

    }
}
