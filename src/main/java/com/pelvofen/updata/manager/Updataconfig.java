/*
 * Loads the app's update settings from the raw resource lanrelor_config into one shared instance,
 * after checking that the manifest declares the service named by NAME. getInstance builds the
 * instance once. The constructor runs update, which takes the app's icon and label, and then load,
 * which reads the properties again for the URL, ids, API name and request key names with their
 * defaults. The constructor rejects missing required values. After that, the getters and setters
 * read and override each value in memory only.
 */
package com.pelvofen.updata.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 管理app的更新配置,必须需要导入ucmed_config.properties在raw目录下
 * 
 * @Description 管理app的配置文件
 * 
 */
public class Updataconfig {

	/**
	 * Log tag used only by loadPro when a read fails.
	 */
	private static final String TAG = Updataconfig.class.getSimpleName();

	/**
	 * Gates the error log in loadPro.
	 */
	public static final boolean DEBUG = UpdataConstants.DEBUG;

	/**
	 * 存储路径
	 */
	public static final String STORE_DIR = "store_dir";

	/**
	 * 请求url
	 */
	public static final String URL = "url";

	/**
	 * 请求接口名字
	 */
	public static final String API_NAME = "api_name";

	/**
	 * app_key
	 */
	public static final String APP_KEY = "app_key";

	/**
	 * app_id
	 */
	public static final String APP_ID = "app_id";

	/**
	 * app_name
	 */
	public static final String APP_NAME = "app_name";

	/**
	 * appkey的key
	 */
	public static final String APPKEY_REQUEST = "appkey_request";

	/**
	 * 默认的appkey的key
	 */
	public static final String DEFAULT_APPKEYREQUEST = APP_KEY;

	/**
	 * appid的key
	 */
	public static final String APPID_REQUEST = "appid_request";

	/**
	 * 默认的appid的key
	 */
	public static final String DEFAULT_APPIDREQUEST = APP_ID;

	/**
	 * appverion的key
	 */
	public static final String APPVERSION_REQUEST = "appversion_request";

	/**
	 * 默认的appverion的key
	 */
	public static final String DEFAULT_APPVERSIONREQUEST = "client_version";

	/**
	 * 默认的app所处渠道
	 */
	public static final String DEFAULT_APPCHANNEL = "1";

	/**
	 * 默认的的平台
	 */
	public static final String DEFAULT_APPTYPE = "1";

	/**
	 * apptype的类型
	 */
	public static final String APP_TYPE_TYPE = "app_type_type";
	/**
	 * 默认的平台类型
	 */
	public static final String DEFAULT_APPTYPETYPE = "String";

	/**
	 * apptype的key
	 */
	public static final String APPTYPE_REQUEST = "apptype_request";

	/**
	 * 默认的apptype的key
	 */
	public static final String DEFAULT_APPTYPEREQUEST = "type";

	/**
	 * 默认的app的扩展信息key
	 */
	public static final String DEFAULT_APPEXPADREQUEST = "expand";

	/**
	 * app的扩展信息key
	 */
	public static final String APPEXPAND_REQUEST = "appexpand_request";

	/**
	 * app的扩展信息
	 */
	public static final String APP_EXPAND = "app_expand";

	/**
	 * app渠道
	 */
	public static final String APP_CHANNEL = "app_channel";

	/**
	 * app平台的id
	 */
	public static final String APP_TYPE = "app_type";

	/**
	 * 版本号
	 */
	public static final String VERSION_NUM = "version_num";

	/**
	 * Fully qualified class name that checkManifest must find among the package's declared
	 * services, or construction fails.
	 */
	public static final String NAME = "com.pelvofen.updata.manager.service.UpdataService";

	// app平台
	private String appType = null;
	// app平台的key
	private String apptypeRequest = null;
	// app平台的key的类型
	private String appTypeType = null;
	// app扩展
	private String appExpand = null;
	// app扩展的key
	private String appexpadRequest = null;

	/**
	 * Name under which the app key is sent; load defaults it to "app_key".
	 */
	private String appkeyRequest = null;

	/**
	 * Name under which the app id is sent; load defaults it to "app_id".
	 */
	private String appidRequest = null;

	/**
	 * Name under which the client version is sent; load defaults it to "client_version".
	 */
	private String appversionRequest = null;

	/**
	 * Channel value sent with a request; load defaults it to "1".
	 */
	private String appChannel = null;

	/**
	 * Looked up as a resource of type "raw" in the app's own package.
	 */
	private static final String LANRELOR_CONFIG = "lanrelor_config";

	// app需要自动弹框提示应用名称
	private String appname;

	// app需要自动弹框提示应用图标
	private int appico;

	/**
	 * 存储路径
	 */
	private String storeDir;

	/**
	 * 请求地址url
	 */
	private String url;

	/**
	 * app_key
	 */
	private String appkey;

	/**
	 * app_id
	 */
	private String appid;

	/**
	 * api_name
	 */
	private String apiname;

	// app当前版本
	private String appversion;

	/**
	 * Not created or configured here; it only holds whatever setClient stores.
	 */
	private DefaultHttpClient client;

	/**
	 * Created lazily by getInstance and kept for the life of the process.
	 */
	private static Updataconfig instance;

	/**
	 * Private so that getInstance is the only way to build the settings. A failed manifest check
	 * propagates as IllegalStateException.
	 */
	private Updataconfig(Context context) {
		try {
			// update must run before load, because load falls back to the label that update stored
			// in appname when app_name is absent.
			update(context);
			load(context);
		} catch (NameNotFoundException e) {
			// When update throws here, load is skipped, so the fields stay null and the check
			// below throws.
			e.printStackTrace();
		}

		// Required values have no defaults in load, so a key missing from the file leaves them
		// null and stops construction.
		if (apiname == null || url == null || appid == null || apiname == null) {
			throw new NullPointerException(
					"update init params null point exption,you need set it in lanrelor_config.properties");
		}
	}

	/**
	 * Public, so it can be called again to refresh the icon and name. It still requires the
	 * manifest service.
	 */
	public void update(Context context) throws NameNotFoundException {
		String packageName = context.getPackageName();
		PackageManager packageManager = context.getPackageManager();

		checkManifest(packageManager, packageName);

		Properties proper = loadPro(context);
		ApplicationInfo appInfo = packageManager
				.getApplicationInfo(packageName,
						PackageManager.GET_META_DATA);
		// Resource id of the application icon, used for the update prompt.
		appico = appInfo.icon;
		appname = appInfo.loadLabel(packageManager).toString();
		// A property overrides the label. For example, app_name=Foo in the file gives "Foo";
		// without it the manifest label is kept.
		appname = proper.getProperty(APP_NAME, appname);
	}

	private void load(Context context) {
		Properties proper = loadPro(context);
		// These five keys have no default, so an absent key yields null.
		storeDir = proper.getProperty(STORE_DIR);
		url = proper.getProperty(URL);
		appkey = proper.getProperty(APP_KEY);
		appid = proper.getProperty(APP_ID);
		apiname = proper.getProperty(API_NAME);

		// Each request key name falls back to its default. For example, with no appid_request
		// line, appidRequest becomes "app_id".
		appidRequest = proper.getProperty(APPID_REQUEST,
				DEFAULT_APPIDREQUEST);
		appkeyRequest = proper.getProperty(APPKEY_REQUEST,
				DEFAULT_APPKEYREQUEST);
		appversionRequest = proper.getProperty(APPVERSION_REQUEST,
				DEFAULT_APPVERSIONREQUEST);
		appChannel = proper
				.getProperty(APP_CHANNEL, DEFAULT_APPCHANNEL);

		// No default, so appExpand stays null when app_expand is absent.
		appExpand = proper.getProperty(APP_EXPAND);
		appexpadRequest = proper.getProperty(APPEXPAND_REQUEST,
				DEFAULT_APPEXPADREQUEST);
		
		appType = proper
				.getProperty(APP_TYPE, DEFAULT_APPTYPE);
		apptypeRequest = proper.getProperty(APPTYPE_REQUEST,
				DEFAULT_APPTYPEREQUEST);
		// Defaults to "String" when app_type_type is not given.
		appTypeType = proper.getProperty(APP_TYPE_TYPE, DEFAULT_APPTYPETYPE);

		appname = proper.getProperty(APP_NAME, appname);
	}

	/**
	 * The properties file is read again on every call, and the stream from openRawResource is
	 * closed after reading. A read failure yields an empty Properties object, so every lookup
	 * returns its default or null.
	 */
	private Properties loadPro(Context context) {
		Properties props = new Properties();
		try {
			// getIdentifier returns 0 when the resource does not exist. openRawResource then
			// throws Resources.NotFoundException, which this catch does not handle.
			int id = context.getResources().getIdentifier(LANRELOR_CONFIG, "raw",
					context.getPackageName());
			InputStream in = context.getResources().openRawResource(id);
			try {
				props.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			if (DEBUG) {
				Log.e(TAG, "Could not find the properties file. #file name#"
						+ LANRELOR_CONFIG);
			}
		}
		return props;
	}

	public static Updataconfig getInstance(Context context) {
		// Only the first caller's context is used. Later contexts are ignored once the instance
		// exists.
		if (instance == null) {
			instance = new Updataconfig(context);
		}
		return instance;
	}

	/**
	 * @param pm
	 *            获取包信息的类
	 * @param packageName
	 *            包名
	 * @Description 检查Manifest中是否注册配置UpdataService
	 * 
	 */
	private void checkManifest(PackageManager pm, String packageName) {
		PackageInfo packageInfo;
		try {
			// GET_SERVICES makes packageInfo.services hold the declared services. It is null when
			// the manifest declares none.
			packageInfo = pm.getPackageInfo(packageName,
					PackageManager.GET_SERVICES);
		} catch (NameNotFoundException e) {
			throw new IllegalStateException("Could not get services for package " + packageName);
		}
		ServiceInfo[] services = packageInfo.services;
		if (services == null || services.length == 0) {
			throw new IllegalStateException("No services for package " + packageName);
		}
		
		if (services == null || services.length == 0) {
			throw new IllegalStateException("No services for package " + packageName);
		}
		
		boolean found = false;
		// ServiceInfo.name is the fully qualified class name, so NAME must match it exactly.
		for (ServiceInfo serviceInfo : services) {
			String className = serviceInfo.name;
			if (NAME.equals(className)) {
				found = true;
				break;
			}
		}
		if (!found) {
			throw new IllegalStateException("not find service: " + NAME);
		}
	}

	public String getAppexpadRequest() {
		return appexpadRequest;
	}

	public void setAppexpadRequest(String appexpadRequest) {
		this.appexpadRequest = appexpadRequest;
	}

	public String getAppExpand() {
		return appExpand;
	}

	public void setAppExpand(String appExpand) {
		this.appExpand = appExpand;
	}

	public void setApptypeRequest(String apptypeRequest) {
		this.apptypeRequest = apptypeRequest;
	}

	public String getApptypeRequest() {
		return apptypeRequest;
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getAppversionRequest() {
		return appversionRequest;
	}

	public void setAppversionRequest(String appversionRequest) {
		this.appversionRequest = appversionRequest;
	}

	public String getAppkeyRequest() {
		return appkeyRequest;
	}

	public void setAppkeyRequest(String appkeyRequest) {
		this.appkeyRequest = appkeyRequest;
	}

	public String getAppidRequest() {
		return appidRequest;
	}

	public void setAppidRequest(String appidRequest) {
		this.appidRequest = appidRequest;
	}

	public String getAppChannel() {
		return appChannel;
	}

	public void setAppChannel(String appChannel) {
		this.appChannel = appChannel;
	}

	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public int getAppico() {
		return appico;
	}

	public void setAppico(int appico) {
		this.appico = appico;
	}

	public String getStoreDir() {
		return storeDir;
	}

	public void setStoreDir(String storeDir) {
		this.storeDir = storeDir;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getApiname() {
		return apiname;
	}

	public void setApiname(String apiname) {
		this.apiname = apiname;
	}

	public String getAppversion() {
		return appversion;
	}

	public void setAppversion(String appversion) {
		this.appversion = appversion;
	}

	public void setClient(DefaultHttpClient client) {
		this.client = client;
	}

	public DefaultHttpClient getClient() {
		return client;
	}

	/**
	 * Read-only: set only by load from app_type_type, with "String" as the default.
	 */
	public String getAppTypeType() {
		return appTypeType;
	}

}
