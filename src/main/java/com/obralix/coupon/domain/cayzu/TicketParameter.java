/*
 * Mutable request bean built on ParameterBase that carries ticket fields: subject and body text,
 * numeric brand, owner, priority, product, source, status and ticket type ids, a group name, an
 * email and a full name. Setters store values as given with no checks. Unset int and long ids read
 * 0 and unset strings read null, so each id that matters has to be set explicitly rather than left
 * to its default.
 */
package com.obralix.coupon.domain.cayzu;

import com.obralix.coupon.domain.datacontact.ParameterBase;

public class TicketParameter extends ParameterBase {
    private String subject;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return this.subject;
    }

    /**
     * Stored as given; no length or format check is applied.
     */
    private String body;

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return this.body;
    }

    private int brand_id;

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public int getBrand_id() {
        return this.brand_id;
    }

    /**
     * owner_id is a long, the only id here wider than int, matching the long ids in Contacts.
     */
    private long owner_id;

    public void setOwner_id(long owner_id) {
        this.owner_id = owner_id;
    }

    public long getOwner_id() {
        return this.owner_id;
    }

    private int priority_id;

    public void setPriority_id(int priority_id) {
        this.priority_id = priority_id;
    }

    public int getPriority_id() {
        return this.priority_id;
    }

    private int product_id;

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProduct_id() {
        return this.product_id;
    }

    private int source_id;

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public int getSource_id() {
        return this.source_id;
    }

    private int status_id;

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public int getStatus_id() {
        return this.status_id;
    }

    private int ticket_type_id;

    public void setTicket_type_id(int ticket_type_id) {
        this.ticket_type_id = ticket_type_id;
    }

    public int getTicket_type_id() {
        return this.ticket_type_id;
    }

    private String group_name;

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_name() {
        return this.group_name;
    }

    private String email;

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String full_name;
    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getFull_name() {
        return this.full_name;
    }
}
