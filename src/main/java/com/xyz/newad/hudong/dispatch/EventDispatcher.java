/*
 * Turns ad events into encrypted records in the local event table, away from the caller's thread.
 * dispatch queues handleRequest on the event executor. handleRequest makes sure the global config
 * is loaded, checks the event code against the splash config, fills a long query-string template
 * with the event, encrypts the result with DataDecoder and inserts it through EventDatabase. With
 * no splash config or an empty event list, every event is stored; otherwise an event is stored
 * only when one of the configured codes matches it.
 */
package com.xyz.newad.hudong.dispatch;

import android.content.Context;

import com.xyz.newad.hudong.config.ConfigStorage;
import com.xyz.newad.hudong.config.DebugLog;
import com.xyz.newad.hudong.core.AppInfo;
import com.xyz.newad.hudong.core.GlobalConfig;
import com.xyz.newad.hudong.core.SplashConfig;
import com.xyz.newad.hudong.crypto.DataDecoder;
import com.xyz.newad.hudong.database.EventDatabase;
import com.xyz.newad.hudong.model.AdEvent;
import com.xyz.newad.hudong.model.AdEvent2;
import com.xyz.newad.hudong.thread.ThreadPoolManager;
import com.xyz.newad.hudong.widgets.util.StringUtils;

import java.util.List;

public class EventDispatcher {
    private static volatile EventDispatcher instance;
    /**
     * Held for the life of the singleton; the context from the first getInstance call is the one
     * used for config, templates and the database.
     */
    public Context appContext;

    private EventDispatcher(Context context) {
        appContext = context;
        // A second init call is made only when the first one left initialized false; no further
        // retry follows.
        AppInfo appInfo = AppInfo.getInstance(context).init();
        if (!appInfo.initialized)
            appInfo.init();
    }

    /**
     * Double-checked locking on the volatile field creates one dispatcher per process; later calls
     * ignore their context argument.
     */
    public static EventDispatcher getInstance(Context context) {
        if (instance == null)
            synchronized (EventDispatcher.class) {
                if (instance == null)
                    instance = new EventDispatcher(context);
            }
        return instance;
    }

    public final void dispatch(final AdEvent event) {
        // init runs before eventExec on every dispatch, so on this path the executor is always
        // requested after initialization.
        ThreadPoolManager.init();
        // The work runs asynchronously: dispatch returns at once and reports no result, so a
        // failure to store an event never reaches the caller.
        ThreadPoolManager.eventExec().execute(new Runnable() {
            @Override
            public void run() {
                handleRequest(event);
            }
        });
    }

    /**
     * Package-private, so code in the same package can run the same work directly on the current
     * thread.
     */
    final void handleRequest(AdEvent event) {

        GlobalConfig globalConfig = GlobalConfig.getInstance(appContext);
        // The config is loaded lazily, on the worker thread, by the first event that finds it
        // unloaded.
        if (!globalConfig.loaded)
            globalConfig.loadConfig();

        String wildcardCode = event.eventCode;
        if (!StringUtils.isEmpty(wildcardCode)) {
            // For "200.501", indexOf(".") is 3, the prefix is "200." and the wildcard becomes
            // "200.*". A code with no dot gives indexOf -1, an empty prefix and a wildcard of just
            // "*". A null or empty code is left unchanged.
            String prefix = wildcardCode.substring(0, wildcardCode.indexOf(".") + 1);
            wildcardCode = prefix + "*";
        }
        String encrypted = "";
        String content;
        // adEvent stays null unless a branch below decides to store the event; a null value ends
        // the method before the database is touched.
        AdEvent2 adEvent = null;

        SplashConfig splashConfig = globalConfig.splashConfig;
        // Without a splash config nothing filters events, so every event is stored.
        if (splashConfig == null) {
            // The template is a query string of key=__PLACEHOLDER__ pairs that is passed with the
            // event to ConfigStorage.fillTemplate; the filled text is what gets encrypted.
            content = ConfigStorage.fillTemplate(appContext, "appId=__APPID__&packageName=__PACKAGENAME__&installTime=__INSTALLTIME__&updateTime=__UPDATETIME__&nowTime=__NOWTIME__&appVersion=__APPVERSION__&appVersionCode=__APPVERSIONCODE__&sdkVersion=__SDKVERSION__&OAID=__OAID__&GAID=__GAID__&sdkUID=__SDKUID__&SDKUIDORIG=__SDKUIDORIG__&adVertisingId=__ADVERTISINGID__&imei=__IMEI__&mac=__MAC__&idfa=__IDFA__&idfv=__IDFV__&os=__OS__&platform=__PLATFORM__&devType=__DEVTYPE__&brand=__BRAND__&model=__MODEL__&resolution=__RESOLUTION__&screenSize=__SCREENSIZE__&language=__LANGUAGE__&density=__DENSITY__&androidID=__ANDROIDID__&wifi=__WIFI__&cpu=__CPU__&root=__ROOT__&net=__NET__&isp=__ISP__&ip=__IP__&battery=__BATTERY__&diskSpace=__DISKSPACE__&useSpace=__USESPACE__&geoLongitude=__GEO-LONGITUDE__&geoLatitude=__GEO-LATITUDE__&geoName=__GEO-GEONAME__&developerMode=__DEVELOPERMODE__&configVersion=__CONFIGVERSION__&heartbeatVersion=__CONFIGURATORCONFIGVERSION__&eventVersion=__MESSENGERCONFIGVERSION__&rankId=__MANAGERCONFIGVERSION__&sessionID=__SESSIONID__&eventID=__EVENTID__&eventCode=__EVENTCODE__&uploadtime=__UPLOADTIME__&eventTime=__EVENTTIME__&adType=__ADTYPE__&reserveTime=__RESERVETIME__&adxID=__ADXID__&adPositionId=__ADPOSITIONID__&errInfo=__ERRINFO__&errorCode=__ERRORCODE__&extra=__EXTRA__&platformAppId=__PLATFORMAPPID__&platformSpaceId=__PLATFORMPACEID__&buyerId=__BUYERID__&buyerAppId=__BUYERAPPID__&buyerSpaceId=__BUYERSPACEID__&userAgent=__USERAGENT__&appStart=__APPSTART__&appInit=__APPSDKINIT__&appSplashRequest=__APPSPLASHREQUEST__&forwardId=__FORWARDID__&parentForwardId=__PARENTFORWARDID__&forwardLevel=__FORWARDLEVEL__&buyerSpaceUuId=__BUYERSPACEUUID__", event);
            // Only the encrypted Base64 text is put on the record; the plain query string is not
            // stored.
            encrypted = DataDecoder.encrypt(content);
            adEvent = new AdEvent2();
            adEvent.event = encrypted;
        } else {
            List<SplashConfig.EventBean> eventBeanList = splashConfig.events;
            // A config with a null or empty event list is treated like no config at all, so every
            // event is stored.
            if (eventBeanList == null || eventBeanList.size() <= 0) {
                content = ConfigStorage.fillTemplate(appContext, "appId=__APPID__&packageName=__PACKAGENAME__&installTime=__INSTALLTIME__&updateTime=__UPDATETIME__&nowTime=__NOWTIME__&appVersion=__APPVERSION__&appVersionCode=__APPVERSIONCODE__&sdkVersion=__SDKVERSION__&OAID=__OAID__&GAID=__GAID__&sdkUID=__SDKUID__&SDKUIDORIG=__SDKUIDORIG__&adVertisingId=__ADVERTISINGID__&imei=__IMEI__&mac=__MAC__&idfa=__IDFA__&idfv=__IDFV__&os=__OS__&platform=__PLATFORM__&devType=__DEVTYPE__&brand=__BRAND__&model=__MODEL__&resolution=__RESOLUTION__&screenSize=__SCREENSIZE__&language=__LANGUAGE__&density=__DENSITY__&androidID=__ANDROIDID__&wifi=__WIFI__&cpu=__CPU__&root=__ROOT__&net=__NET__&isp=__ISP__&ip=__IP__&battery=__BATTERY__&diskSpace=__DISKSPACE__&useSpace=__USESPACE__&geoLongitude=__GEO-LONGITUDE__&geoLatitude=__GEO-LATITUDE__&geoName=__GEO-GEONAME__&developerMode=__DEVELOPERMODE__&configVersion=__CONFIGVERSION__&heartbeatVersion=__CONFIGURATORCONFIGVERSION__&eventVersion=__MESSENGERCONFIGVERSION__&rankId=__MANAGERCONFIGVERSION__&sessionID=__SESSIONID__&eventID=__EVENTID__&eventCode=__EVENTCODE__&uploadtime=__UPLOADTIME__&eventTime=__EVENTTIME__&adType=__ADTYPE__&reserveTime=__RESERVETIME__&adxID=__ADXID__&adPositionId=__ADPOSITIONID__&errInfo=__ERRINFO__&errorCode=__ERRORCODE__&extra=__EXTRA__&platformAppId=__PLATFORMAPPID__&platformSpaceId=__PLATFORMPACEID__&buyerId=__BUYERID__&buyerAppId=__BUYERAPPID__&buyerSpaceId=__BUYERSPACEID__&userAgent=__USERAGENT__&appStart=__APPSTART__&appInit=__APPSDKINIT__&appSplashRequest=__APPSPLASHREQUEST__&forwardId=__FORWARDID__&parentForwardId=__PARENTFORWARDID__&forwardLevel=__FORWARDLEVEL__&buyerSpaceUuId=__BUYERSPACEUUID__", event);
                encrypted = DataDecoder.encrypt(content);
                adEvent = new AdEvent2();
                adEvent.event = encrypted;
            } else {
                // Store the event only when its code, its prefix wildcard or "*.*" is configured
                outer:
                for (int i = 0; i < eventBeanList.size(); i++) {
                    SplashConfig.EventBean eventBean = eventBeanList.get(i);
                    // Null beans and beans with no codes are skipped; they do not end the search.
                    if (eventBean == null)
                        continue;
                    List<String> eventCodeList = eventBean.codes;
                    if (eventCodeList == null || eventCodeList.size() <= 0)
                        continue;

                    // An event with a null or empty code can never match here, so when the event
                    // list is non-empty such an event is dropped.
                    if (!StringUtils.isEmpty(event.eventCode)) {
                        for (int j = 0; j < eventCodeList.size(); j++) {
                            // Empty configured entries are skipped so they cannot match anything.
                            if (StringUtils.isEmpty(eventCodeList.get(j)))
                                continue;
                            // For the event code "200.501", the configured entries "200.501",
                            // "200.*" and "*.*" each match, while "501.*" and "200" do not.
                            if (event.eventCode.equals(eventCodeList.get(j))
                                    || wildcardCode.equals(eventCodeList.get(j))
                                    || "*.*".equals(eventCodeList.get(j))) {
                                content = ConfigStorage.fillTemplate(appContext, "appId=__APPID__&packageName=__PACKAGENAME__&installTime=__INSTALLTIME__&updateTime=__UPDATETIME__&nowTime=__NOWTIME__&appVersion=__APPVERSION__&appVersionCode=__APPVERSIONCODE__&sdkVersion=__SDKVERSION__&OAID=__OAID__&GAID=__GAID__&sdkUID=__SDKUID__&SDKUIDORIG=__SDKUIDORIG__&adVertisingId=__ADVERTISINGID__&imei=__IMEI__&mac=__MAC__&idfa=__IDFA__&idfv=__IDFV__&os=__OS__&platform=__PLATFORM__&devType=__DEVTYPE__&brand=__BRAND__&model=__MODEL__&resolution=__RESOLUTION__&screenSize=__SCREENSIZE__&language=__LANGUAGE__&density=__DENSITY__&androidID=__ANDROIDID__&wifi=__WIFI__&cpu=__CPU__&root=__ROOT__&net=__NET__&isp=__ISP__&ip=__IP__&battery=__BATTERY__&diskSpace=__DISKSPACE__&useSpace=__USESPACE__&geoLongitude=__GEO-LONGITUDE__&geoLatitude=__GEO-LATITUDE__&geoName=__GEO-GEONAME__&developerMode=__DEVELOPERMODE__&configVersion=__CONFIGVERSION__&heartbeatVersion=__CONFIGURATORCONFIGVERSION__&eventVersion=__MESSENGERCONFIGVERSION__&rankId=__MANAGERCONFIGVERSION__&sessionID=__SESSIONID__&eventID=__EVENTID__&eventCode=__EVENTCODE__&uploadtime=__UPLOADTIME__&eventTime=__EVENTTIME__&adType=__ADTYPE__&reserveTime=__RESERVETIME__&adxID=__ADXID__&adPositionId=__ADPOSITIONID__&errInfo=__ERRINFO__&errorCode=__ERRORCODE__&extra=__EXTRA__&platformAppId=__PLATFORMAPPID__&platformSpaceId=__PLATFORMPACEID__&buyerId=__BUYERID__&buyerAppId=__BUYERAPPID__&buyerSpaceId=__BUYERSPACEID__&userAgent=__USERAGENT__&appStart=__APPSTART__&appInit=__APPSDKINIT__&appSplashRequest=__APPSPLASHREQUEST__&forwardId=__FORWARDID__&parentForwardId=__PARENTFORWARDID__&forwardLevel=__FORWARDLEVEL__&buyerSpaceUuId=__BUYERSPACEUUID__", event);
                                encrypted = DataDecoder.encrypt(content);
                                adEvent = new AdEvent2();
                                adEvent.event = encrypted;
                                break outer;
                            }
                        }
                    }
                }

            }
        }
        // Reached with null when no configured code matched; the event is dropped without any log.
        if (adEvent == null) {
            return;
        }
        // insertEvent returns false on failure, and that result is ignored here.
        EventDatabase.getInstance(appContext).insertEvent(adEvent);
        DebugLog.logDebug();
    }
}
