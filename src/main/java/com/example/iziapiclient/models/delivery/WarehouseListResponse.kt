/*
 * Response body that holds the list of WarehouseResponse entries.
 */
package com.example.iziapiclient.models.delivery

class WarehouseListResponse (
    val warehouses: List<WarehouseResponse>,
)
