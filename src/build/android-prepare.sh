#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# directories, and compiles the app's resources (plus every main AAR's) with Debian's aapt.
# usage: android-prepare.sh MANIFEST APP_RES AARS_DIR FRAMEWORK_RES_APK GEN_DIR OUT_APK CLASSES_DIR TEST_CLASSES_DIR
set -euo pipefail
manifest=$1; app_res=$2; aars=$3; framework=$4; gen=$5; out=$6; classes=$7; test_classes=$8

explode() { # $1 = folder of .aar files, $2 = where their classes go
  [ -d "$1" ] || return 0
  find "$1" -name '*.aar' | LC_ALL=C sort | while IFS= read -r aar; do
    d=${aar%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      # unzip exits 11 when the exclusion matches nothing
      if [ -f "$j" ]; then
        unzip -qq -o "$j" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]
      fi
    done
  done
}
mkdir -p "$classes" "$test_classes"
explode "$aars/main" "$classes"
explode "$aars/test" "$test_classes"

# the app's res first (it wins), then each main AAR's res as an overlay
res_args=()
[ -d "$app_res" ] && res_args+=(-S "$app_res")
pkgs=()
while IFS= read -r m; do
  dir=$(dirname "$m")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n1)
  # the data binding library's R.java is committed in src/main/java
  [ -n "$pkg" ] && [ "$pkg" != com.android.databinding.library ] && pkgs+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done < <(find "$aars/main" -mindepth 2 -name AndroidManifest.xml -not -path '*/res/*' | LC_ALL=C sort)

extra=$(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u | paste -sd: -)
mkdir -p "$gen" "$(dirname "$out")"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" "${res_args[@]}" \
  -J "$gen" -F "$out" --extra-packages "$extra"
