/*
 * Sends a template email to one recipient and reports success in a ResultBase. sendEmail builds
 * the request JSON, posts it synchronously with a plain HttpClientHelper, and reads the
 * per-recipient statuses back. Because the post is synchronous, sendEmail must run off the main
 * thread.
 */
package com.obralix.coupon.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obralix.coupon.domain.datacontact.ResultBase;

/**
 * Sends a template email through the mail service at the configured address. The request carries
 * no API key.
 */
public class MandrillUtil {
    public ResultBase sendEmail(String templateName, String to, String subject, JSONArray content) {
        ResultBase result = new ResultBase();
        try {
            JSONObject message = new JSONObject();
            message.put("subject", subject);
            JSONArray recipients = new JSONArray();
            JSONObject recipient = new JSONObject();
            recipient.put("email", to);
            recipients.add(recipient);
            message.put("to", recipients);
            message.put("global_merge_vars", content);
            JSONObject request = new JSONObject();
            request.put("template_name", templateName);
            // Left empty, while the caller's content goes in the message's global_merge_vars.
            request.put("template_content", new JSONArray());
            request.put("message", message);
            String response = new HttpClientHelper().post(
                    ConfigUtil.getConfigInfo().getMandrillBaseAddress() + "messages/send-template.json",
                    request.toJSONString());
            boolean sent = false;
            // Only a non-blank JSON array counts, so any other reply, such as an error object,
            // leaves sent false with no info set.
            if (StringFormatUtil.isNotBlank(response) && response.trim().startsWith("[")) {
                JSONArray statuses = JSONArray.parseArray(response);
                sent = !statuses.isEmpty();
                for (int i = 0; i < statuses.size(); i++) {
                    String status = statuses.getJSONObject(i).getString("status");
                    // One entry outside sent, queued or scheduled fails the whole send:
                    // [{"status":"sent"},{"status":"rejected"}] gives false.
                    if (!"sent".equals(status) && !"queued".equals(status) && !"scheduled".equals(status)) {
                        sent = false;
                    }
                }
            }
            result.setResult(sent);
        } catch (Exception ex) {
            LogUtil.e(ex);
            result.setResult(false);
            result.setInfo("Sorry, we are experiencing technical difficulties. Please try again.");
        }
        return result;
    }
}
