var menu_data = {
"homepage": {"id": 1, "topnav": true, "parent_id": 0, "controller_name": "HomeServlet", "controller_url": "/", "link_title": "Home", "navitem": false, "position": 0},
"menus": [
{"id": 2, "topnav": false, "parent_id": 0, "controller_name": "About", "controller_url": "/about", "link_title": "About", "navitem": true, "position": 1}
,{"id": 3, "topnav": false, "parent_id": 0, "controller_name": "UnauthorizedServlet", "controller_url": "/authz", "link_title": "Unauthorized", "navitem": false, "position": 2}
,{"id": 4, "topnav": false, "parent_id": 0, "controller_name": "Reachable", "controller_url": "/reachable", "link_title": "Reachable", "navitem": false, "position": 3}
,{"id": 5, "topnav": false, "parent_id": 0, "controller_name": "UploadServlet", "controller_url": "/upload", "link_title": "Upload", "navitem": false, "position": 4}
/* more items: insert one line per item before this marker, each line starting with a comma */
]
};
