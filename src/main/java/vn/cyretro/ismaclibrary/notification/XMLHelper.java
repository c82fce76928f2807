/*
 * Stores notifications in one XML file in the app's files directory. The file has a root element
 * iSMACNotification with one Notification child per entry, and every field is kept as an
 * attribute. Each public call parses the whole file into a DOM; write calls then serialise the
 * whole document back over the same path. addNoteXMLFileNotificaiton and
 * updateNoteXMLFileNotification create the file first if it is absent, while checkExistNote and
 * getAllNotifications report false or an empty list when it is missing. Entries are matched by
 * NotificationID, compared as text ignoring case.
 */
package vn.cyretro.ismaclibrary.notification;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import vn.cyretro.ismaclibrary.ISMAC;
import vn.cyretro.ismaclibrary.MISAISMACCommon;

/**
 * The only state is the path template, so each caller can create a fresh instance per use.
 */
public class XMLHelper {
	/**
	 * Formatted with the app's files directory and a separator, giving
	 * <files dir>/listnotificaiton.xml (under /data/data/<package> on a device).
	 */
	public final String FILE_PATH_NAME = "%s%slistnotificaiton.xml";

	/***
	 * Hàm thak hiện tạo file xml
	 *
	 * @param (Context)
	 * @return (void)
	 * */
	private void createXMLFileNotificaiton(Context context) {
		try {
			File xmlfile;
			String fullPath = getfullPath(context);
			xmlfile = new File(fullPath);
			// An existing file is left untouched, so calling this before every write never wipes
			// stored entries.
			if (!xmlfile.exists()) {
				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

				Document doc = docBuilder.newDocument();
				Element rootElement = doc.createElement("iSMACNotification");
				doc.appendChild(rootElement);
				TransformerFactory transformerFactory = TransformerFactory.newInstance();
				Transformer transform = transformerFactory.newTransformer();
				// The new file holds only the empty root element, so the next read finds no
				// entries.
				transform.transform(new DOMSource(doc), new StreamResult(new File(fullPath)));
			}
			// Logged both when the file is created and when it already existed.
			Log.w("Created XML", "File saved");
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		} catch (TransformerException tfe) {
			tfe.printStackTrace();
		}
	}

	/***
	 * Hàm thak hiện lấy đường dẫn đầy đủ của file xml
	 *
	 * @param (Context)
	 * @return (String)
	 * */
	private String getfullPath(Context context) {
		// Every method resolves its path here, so all of them work on the same file for a given
		// app.
		String fullpath = String.format(FILE_PATH_NAME, 
				context.getFilesDir(),
				File.separator);
		return fullpath;
	}

	/***
	 * Hàm thak hiện thêm mới notifycation vào file xml
	 *
	 * @param (Context, NotificationEntity)
	 * @return (boolean)
	 * */
	public boolean addNoteXMLFileNotificaiton(Context context, NotificationEntity notificaiton) {
		try {
			createXMLFileNotificaiton(context);
			// Duplicate IDs are refused: when the ID is already stored, nothing is written, the
			// count is left alone and the method returns false.
			if (!checkExistNote(context, String.valueOf(notificaiton.getNotificationID()))) {
				File xmlfile;
				String fullPath = getfullPath(context);
				xmlfile = new File(fullPath);
				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
				Document doc = docBuilder.parse(xmlfile);
				
				// lay root tag
				Element rootElement = doc.getDocumentElement();
				
				// tao node;
				Element node = doc.createElement("Notification");
				// The new element goes last under the root, so the file keeps insertion order; the
				// list screen sorts by CreateDate anyway.
				rootElement.appendChild(node);
				
				//tao attr cho node
				Attr attrnoti = doc.createAttribute("NotificationID");
				// Every value is stored as a string, with booleans written as "true" or "false"
				// for getAllNotifications to read back with Boolean.valueOf.
				attrnoti.setValue(String.valueOf(notificaiton.getNotificationID()));
				node.setAttributeNode(attrnoti);
				
				// gan attr title cho node
				Attr attrtitle = doc.createAttribute("Title");
				attrtitle.setValue(notificaiton.getTitle());
				node.setAttributeNode(attrtitle);
				
				// gan attr subcontent cho node
				Attr attrsubcontent = doc.createAttribute("SubContent");
				attrsubcontent.setValue(notificaiton.getSubContent());
				node.setAttributeNode(attrsubcontent);
				
				// gan attr DetailUri cho node
				Attr attrDetailUri = doc.createAttribute("DetailUri");
				attrDetailUri.setValue(notificaiton.getDetailUri());
				node.setAttributeNode(attrDetailUri);
				
				// gan attr ContentDetail cho node
				Attr attrContentDetail = doc.createAttribute("ContentDetail");
				attrContentDetail.setValue(notificaiton.getContentDetail());
				node.setAttributeNode(attrContentDetail);

				// gan attr isread cho node
				Attr attrread = doc.createAttribute("IsRead");
				attrread.setValue(String.valueOf(notificaiton.isRead()));
				node.setAttributeNode(attrread);

				// gan attr IsForceRead cho node
				Attr attrIsForceRead = doc.createAttribute("IsForceRead");
				attrIsForceRead.setValue(String.valueOf(notificaiton.isForceRead()));
				node.setAttributeNode(attrIsForceRead);

				// gan attr CreateDate cho node
				Attr attrCreateDate = doc.createAttribute("CreateDate");
				attrCreateDate.setValue(notificaiton.getCreateDate());
				node.setAttributeNode(attrCreateDate);
																						
				TransformerFactory transformerFactory = TransformerFactory.newInstance();
				Transformer transform = transformerFactory.newTransformer();
				// The whole document overwrites the file. Only after this write succeeds is the
				// stored count raised by one and broadcast; for example, 3 becomes 4.
				transform.transform(new DOMSource(doc), new StreamResult(new File(fullPath)));
				int oldTotal = ISMAC.GetTotalNotification(context);
				oldTotal = oldTotal + 1;
				ISMAC.SetTotalNotification(context, oldTotal);
				MISAISMACCommon.raiseLocalBroadcast_CountNotifycation(context);
				Log.w("AddXMLdone", "Done");
				return true;
			}
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		} catch (TransformerException tfe) {
			tfe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (SAXException sae) {
			sae.printStackTrace();
		}
		// False when the ID already exists or the write failed.
		return false;
	}

	/***
	 * Hàm thak hiện kiểm tra đã tồn tại NotificationID trogn file xml hay chưa.
	 *
	 * @param (Context,
	 *            key_notification- NotificationID)
	 * @return (boolean)
	 * */
	public boolean checkExistNote(Context context, String key_notification) {
		try {
			// A null key skips the file read and returns false.
			if (key_notification != null) {
				File xmlfile;
				String fullPath = getfullPath(context);
				xmlfile = new File(fullPath);
				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
				Document doc = docBuilder.parse(xmlfile);
				Node root = doc.getDocumentElement();
				NodeList nodes = root.getChildNodes();
				for (int i = 0; i < nodes.getLength(); i++) {
					Node item = nodes.item(i);
					NamedNodeMap attrs = item.getAttributes();
					// Each child of the root must carry a NotificationID attribute. Matching is
					// textual, so "7" and "07" count as different IDs.
					String notification = attrs.getNamedItem("NotificationID").getTextContent();
					if (key_notification.equalsIgnoreCase(notification)) {
						return true;
					}
				}
			}
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (SAXException sae) {
			sae.printStackTrace();
		}
		return false;
	}

	/***
	 * Hàm thak hiện lấy toàn bộ danh sách Notification từ file xml
	 *
	 * @param (Context)
	 * @return (ArrayList<NotificationEntity>)
	 * */
	public ArrayList<NotificationEntity> getAllNotifications(Context context) {
		ArrayList<NotificationEntity> lst = new ArrayList<NotificationEntity>();
		try {
			File xmlfile;
			String fullPath = getfullPath(context);
			xmlfile = new File(fullPath);
			// A missing file yields an empty list, never null.
			if (xmlfile.exists()) {
				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
				Document doc = docBuilder.parse(xmlfile);
				Node root = doc.getDocumentElement();
				NodeList nodes = root.getChildNodes();
				for (int i = 0; i < nodes.getLength(); i++) {
					Node item = nodes.item(i);
					NamedNodeMap attrs = item.getAttributes();
					String NotificationID = attrs.getNamedItem("NotificationID").getTextContent();
					String title = attrs.getNamedItem("Title").getTextContent();
					String subcontent = attrs.getNamedItem("SubContent").getTextContent();
					// ContentDetail and CreateDate may be absent and default to "".
					// NotificationID, Title, SubContent, DetailUri, IsRead and IsForceRead must be
					// present.
					Node node_ContentDetail = attrs.getNamedItem("ContentDetail");
					String contentDetail = "";
					if (node_ContentDetail != null) {
						contentDetail = node_ContentDetail.getTextContent();
					}
					String detailUri = attrs.getNamedItem("DetailUri").getTextContent();
					// Boolean.valueOf returns true only for "true" in any letter case; any other
					// text reads as false.
					boolean isread = Boolean.valueOf(attrs.getNamedItem("IsRead").getTextContent());
					boolean isForceRead = Boolean.valueOf(attrs.getNamedItem("IsForceRead").getTextContent());
					Node node_CreateDate = attrs.getNamedItem("CreateDate");
					String createDate = "";
					if (node_CreateDate != null) {
						createDate = node_CreateDate.getTextContent();
					}
					// NotificationID must parse as an int; a NumberFormatException is not caught
					// here and reaches the caller.
					lst.add(new NotificationEntity(Integer.parseInt(NotificationID), title, subcontent, contentDetail, detailUri, isread, isForceRead, createDate));
				}
			}
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (SAXException sae) {
			sae.printStackTrace();
		}
		return lst;
	}

	/***
	 * Hàm thak hiện cập nhật is read trong file xml
	 *
	 * @param (Context,
	 *            key_notification- NotificationID, isReadv - giá trị thay đổi của is read)
	 * @return (boolean)
	 * */
	public boolean updateNoteXMLFileNotification(Context context, String key_notification, boolean isReadv, String _subContent, String _contentDetail) {
		try {
			// Creates the file if needed, so the parse below has a document to read on first use.
			createXMLFileNotificaiton(context);
			// checkExistNote parses the file once to find the key; when it is found, the file is
			// parsed again here for editing.
			if (checkExistNote(context, key_notification)) {
				if (key_notification != null) {
					File xmlfile;
					String fullPath = getfullPath(context);
					xmlfile = new File(fullPath);
					DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
					DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
					Document doc = docBuilder.parse(xmlfile);
					Node root = doc.getDocumentElement();
					NodeList nodes = root.getChildNodes();
					boolean isupdate = false;
					for (int i = 0; i < nodes.getLength(); i++) {
						Node item = nodes.item(i);
						NamedNodeMap attrs = item.getAttributes();
						String notification = attrs.getNamedItem("NotificationID").getTextContent();
						if (key_notification.equalsIgnoreCase(notification)) {
							// Only IsRead, SubContent and ContentDetail change; Title, DetailUri,
							// IsForceRead and CreateDate keep their stored values. The matched
							// element must carry a ContentDetail attribute.
							attrs.getNamedItem("IsRead").setTextContent(String.valueOf(isReadv));
							attrs.getNamedItem("SubContent").setTextContent(_subContent);
							attrs.getNamedItem("ContentDetail").setTextContent(_contentDetail);
							isupdate = true;
							// Stops at the first match, so if an ID appears more than once, only
							// its first element is updated.
							break;
						}
					}
					TransformerFactory transformerFactory = TransformerFactory.newInstance();
					Transformer transform = transformerFactory.newTransformer();
					// The file is rewritten even when nothing matched; the return value reports
					// whether an element was changed.
					transform.transform(new DOMSource(doc), new StreamResult(new File(fullPath)));
					Log.w("UpdateXMLdone", "Done");
					return isupdate;
				}
			}
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		} catch (TransformerException tfe) {
			tfe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (SAXException sae) {
			sae.printStackTrace();
		}
		// Returns false when the ID is absent, the key is null, or a parse or write error occurs.
		return false;
	}
}
